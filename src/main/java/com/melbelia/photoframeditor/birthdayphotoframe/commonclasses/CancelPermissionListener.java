/*
 * Handles the Cancel button of the storage-permission rationale dialog in
 * WallpaperPermissionListener. It closes the dialog without requesting the permission, so no
 * wallpaper is set.
 */
package com.melbelia.photoframeditor.birthdayphotoframe.commonclasses;

import android.content.DialogInterface;

final class CancelPermissionListener implements DialogInterface.OnClickListener {

    final  WallpaperPermissionListener permissionListener;
    CancelPermissionListener(WallpaperPermissionListener permissionListener) {
        this.permissionListener=permissionListener;


    }
    @Override
    final public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
