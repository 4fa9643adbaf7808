/*
 * Save button handler that runs MainActivity.saveAndShare on the main thread, which waits while
 * the PNG is written.
 */
package com.melbelia.photoframeditor.birthdayphotoframe;

import android.view.View;

final class SaveClickListener implements View.OnClickListener {
    final MainActivity activity;

    SaveClickListener(MainActivity mainactivity) {
        activity = mainactivity;
    }

    public final void onClick(View view) {
        MainActivity.saveAndShare(activity);
    }
}
