/*
 * Opens MyImageViewer on top of the splash screen, which stays in the back stack because it is not
 * finished.
 */
package com.melbelia.photoframeditor.birthdayphotoframe;

import android.content.Intent;
import android.view.View;

final class MyWorkClickListener implements View.OnClickListener {
    final SplashActivity activity;

    MyWorkClickListener(SplashActivity splashactivity) {
        activity = splashactivity;
    }

    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, MyImageViewer.class));
    }
}
