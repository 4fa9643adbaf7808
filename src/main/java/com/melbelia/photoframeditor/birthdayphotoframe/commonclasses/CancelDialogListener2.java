/*
 * Handles the "No" button of the wallpaper prompt built by WallpaperPromptListener. It only
 * cancels the dialog and leaves the activity untouched.
 */
package com.melbelia.photoframeditor.birthdayphotoframe.commonclasses;

import android.content.DialogInterface;

final class CancelDialogListener2 implements DialogInterface.OnClickListener {
    final ShareActivitySingle activity;
    CancelDialogListener2(ShareActivitySingle activity) {
        this.activity=activity;
    }

    @Override
    final public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
