/*
 * Runs on every rating change, whether by the user or by code, and ties the submit button's
 * enabled state to the rating.
 */
package com.melbelia.photoframeditor.birthdayphotoframe;

import android.widget.Button;
import android.widget.RatingBar;

/**
 * The rate dialog's button starts disabled and is enabled once a star is chosen.
 */
final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    final SplashActivity activity;
    final Button button;

    RatingChangeListener(SplashActivity splashactivity, Button submitButton) {
        activity = splashactivity;
        button = submitButton;
    }

    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // A rating of 0 disables the button again, so clearing the stars blocks submit; 0.5 or
        // more enables it.
        button.setEnabled(rating > 0);
    }
}
