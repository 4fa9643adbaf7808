/*
 * Keeps the overlay image's alpha tied to the alpha seek bar; each progress change is written to
 * the activity's alphaValue and then applied to overlayImage.
 */
package com.melbelia.photoframeditor.birthdayphotoframe;

import android.widget.SeekBar;

final class AlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final MainActivity activity;

    AlphaSeekListener(MainActivity mainactivity) {
        super();
        activity = mainactivity;
    }

    public final void onProgressChanged(SeekBar seekbar, int i, boolean flag) {
        // Reads the bar's own progress rather than the i argument; both come from the same bar.
        activity.alphaValue = activity.alphaSeekBar.getProgress();
        activity.overlayImage.setAlpha(activity.alphaValue);
    }

    /**
     * Touch start and stop need no handling, because every progress change is applied at once.
     */
    public final void onStartTrackingTouch(SeekBar seekbar) {
    }
    public final void onStopTrackingTouch(SeekBar seekbar) {
    }
}
