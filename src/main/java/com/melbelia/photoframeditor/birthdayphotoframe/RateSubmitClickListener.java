/*
 * Holds the dialog it was built with, so a tap can dismiss it before the store page opens.
 */
package com.melbelia.photoframeditor.birthdayphotoframe;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the rate dialog and opens this app's page in the store.
 */
final class RateSubmitClickListener implements View.OnClickListener {
    final SplashActivity activity;
    final Dialog dialog;

    RateSubmitClickListener(SplashActivity splashactivity, Dialog rateDialog) {
        activity = splashactivity;
        dialog = rateDialog;
    }

    public final void onClick(View view) {
        // Dismissing first keeps the dialog from still covering the splash screen when the user
        // comes back.
        dialog.dismiss();
        SplashActivity.openStorePage(activity);
    }
}
