/*
 * Dialog button handler that cancels the dialog it was clicked in; it keeps a
 * WallpaperPermissionListener but never uses it in the click.
 */
package com.melbelia.photoframeditor.birthdayphotoframe.commonclasses;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {
    final WallpaperPermissionListener permissionListener;

    CancelDialogListener(WallpaperPermissionListener paramWallpaperPermissionListener) {
        this.permissionListener = paramWallpaperPermissionListener;
    }

    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        paramDialogInterface.cancel();
    }
}
