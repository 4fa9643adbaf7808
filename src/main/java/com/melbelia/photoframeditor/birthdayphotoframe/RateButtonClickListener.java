/*
 * Click handler sharing SplashActivity.openStorePage with ExitRateListener and
 * RateSubmitClickListener, so all three reach the same page.
 */
package com.melbelia.photoframeditor.birthdayphotoframe;

import android.view.View;

/**
 * Opens this app's page in the store.
 */
final class RateButtonClickListener implements View.OnClickListener {
    final SplashActivity activity;

    RateButtonClickListener(SplashActivity splashactivity) {
        activity = splashactivity;
    }

    public final void onClick(View view) {
        SplashActivity.openStorePage(activity);
    }
}
