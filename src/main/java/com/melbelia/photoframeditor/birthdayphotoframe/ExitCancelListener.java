/*
 * Dialog button that only cancels the dialog, leaving the splash screen open.
 */
package com.melbelia.photoframeditor.birthdayphotoframe;

import android.content.DialogInterface;

final class ExitCancelListener implements DialogInterface.OnClickListener {
    final SplashActivity activity;

    ExitCancelListener(SplashActivity splashactivity) {
        activity = splashactivity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        // Cancelling rather than dismissing also fires any cancel listener set on the dialog.
        dialog.cancel();
    }
}
