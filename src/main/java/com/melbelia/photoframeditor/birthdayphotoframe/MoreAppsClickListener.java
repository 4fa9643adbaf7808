/*
 * Click handler that defers to SplashActivity.openDeveloperPage, holding the activity only to pass
 * it along.
 */
package com.melbelia.photoframeditor.birthdayphotoframe;

import android.view.View;

final class MoreAppsClickListener implements View.OnClickListener {
    final SplashActivity activity;

    MoreAppsClickListener(SplashActivity splashactivity) {
        activity = splashactivity;
    }

    public final void onClick(View view) {
        SplashActivity.openDeveloperPage(activity);
    }
}
