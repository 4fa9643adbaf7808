/*
 * Handles the "Grant" button of the storage rationale dialog. It closes the dialog, then asks the
 * system for WRITE_EXTERNAL_STORAGE on the activity held by WallpaperPermissionListener.
 */
package com.melbelia.photoframeditor.birthdayphotoframe.commonclasses;

import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;

final  class GrantPermissionListener implements DialogInterface.OnClickListener {
    final WallpaperPermissionListener permissionListener;

    GrantPermissionListener(WallpaperPermissionListener permissionListener) {
        this.permissionListener=permissionListener;
    }
    @Override
    final public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        // Request code 0 matches the one used by WallpaperPermissionListener's direct request.
        ActivityCompat.requestPermissions(permissionListener.activity,new String[]{ "android.permission.WRITE_EXTERNAL_STORAGE"}, 0);
    }
}
