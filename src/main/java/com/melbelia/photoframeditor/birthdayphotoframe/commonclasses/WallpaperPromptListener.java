/*
 * Click handler that asks, in a cancellable dialog, whether to use the current image as wallpaper.
 * "Yes" hands off to WallpaperPermissionListener, which checks storage permission before saving
 * and setting the image. "No" just closes the dialog.
 */
package com.melbelia.photoframeditor.birthdayphotoframe.commonclasses;

import android.support.v7.app.AlertDialog;
import android.view.View;

final class WallpaperPromptListener implements View.OnClickListener {
    final ShareActivitySingle activity;

    WallpaperPromptListener(ShareActivitySingle activity) {
        this.activity=activity;
    }
    @Override
    final public void onClick(View view) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setMessage("Do you want to set Image for Wallpaper.");
        dialogBuilder.setCancelable(true);
        dialogBuilder.setPositiveButton("Yes", new WallpaperPermissionListener(activity));
        dialogBuilder.setNegativeButton("No", new CancelDialogListener2(activity));
        dialogBuilder.create().show();
    }
}
