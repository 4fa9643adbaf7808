/*
 * Dialog button that hands off to SplashActivity.openStorePage, the same call the rate button and
 * rate dialog use, without finishing anything.
 */
package com.melbelia.photoframeditor.birthdayphotoframe;

import android.content.DialogInterface;

final class ExitRateListener implements DialogInterface.OnClickListener {
    final SplashActivity activity;

    ExitRateListener(SplashActivity splashactivity) {
        activity = splashactivity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        SplashActivity.openStorePage(activity);
    }
}
