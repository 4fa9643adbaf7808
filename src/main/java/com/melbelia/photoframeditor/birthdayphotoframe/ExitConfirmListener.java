/*
 * Dialog button that finishes the SplashActivity it was built with, whichever button index arrives
 * in which.
 */
package com.melbelia.photoframeditor.birthdayphotoframe;

import android.content.DialogInterface;

final class ExitConfirmListener implements DialogInterface.OnClickListener {
    final SplashActivity activity;

    ExitConfirmListener(SplashActivity splashactivity) {
        activity = splashactivity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
