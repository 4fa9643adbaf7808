/*
 * Toggles MainActivity's item grid. Each click counts itself, runs MainActivity.onToolClicked and
 * clears secondGridShown, then acts on gridShown: when it is set, the grid, seek bar and panels
 * are hidden; otherwise the grid is shown with a fresh ItemGridAdapter. gridShown carries the open
 * or closed state from one click to the next.
 */
package com.melbelia.photoframeditor.birthdayphotoframe;

import android.view.View;

final class ToggleStickerClickListener implements View.OnClickListener {
    final MainActivity activity;

    ToggleStickerClickListener(MainActivity mainactivity) {
        super();
        activity = mainactivity;
    }

    public final void onClick(View view) {
        activity.clickCount++;
        MainActivity.onToolClicked(activity);
        activity.secondGridShown = false;
        // gridShown is shared with ToggleOverlayClickListener, so a click here while that grid is
        // open closes it rather than switching grids.
        if (activity.gridShown) {
            activity.gridShown = false;
            activity.alphaSeekBar.setVisibility(8);
            activity.toolPanel.setVisibility(8);
            activity.itemRecycler.setVisibility(8);
            activity.optionPanel.setVisibility(8);
            return;
        }
        activity.gridShown = true;
        activity.alphaSeekBar.setVisibility(8);
        activity.toolPanel.setVisibility(8);
        activity.optionPanel.setVisibility(8);
        // Selection returns to defaultSelection before the new adapter is built.
        activity.currentSelection = activity.defaultSelection;
        activity.itemRecycler.setVisibility(0);
        // Passes 190 and 3 as given; ToggleOverlayClickListener passes 52 and 2 to the same
        // adapter.
        activity.itemAdapter = new ItemGridAdapter(activity, activity, 190, 3);
        activity.itemRecycler.setAdapter(activity.itemAdapter);
    }
}
