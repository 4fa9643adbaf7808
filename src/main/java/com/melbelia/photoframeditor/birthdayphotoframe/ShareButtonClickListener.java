/*
 * Click handler that passes the splash screen to SplashActivity.shareApp, which does the sharing.
 */
package com.melbelia.photoframeditor.birthdayphotoframe;

import android.view.View;

final class ShareButtonClickListener implements View.OnClickListener {
    final SplashActivity activity;

    ShareButtonClickListener(SplashActivity splashactivity) {
        activity = splashactivity;
    }

    public final void onClick(View view) {
        SplashActivity.shareApp(activity);
    }
}
