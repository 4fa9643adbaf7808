package com.melbelia.photoframeditor.birthdayphotoframe.commonclasses;

import android.view.View;

/**
 * Asks before setting the wallpaper; Yes goes on to the storage check and save, No only closes the
 * dialog.
 */
final class WallpaperPromptListener implements View.OnClickListener {
    final ShareActivitySingle activity;

    WallpaperPromptListener(ShareActivitySingle activity) {
        this.activity=activity;
    }
    @Override
    final public void onClick(View view) {
        ShareActivitySingle localShareActivitySingle = this.activity;
        android.support.v7.app.q localq = new android.support.v7.app.q(localShareActivitySingle);
        localq.b("Do you want to set Image for Wallpaper.");
        localq.a.o = true;
        localq.a("Yes", new WallpaperPermissionListener(localShareActivitySingle));
        localq.b("No", new CancelDialogListener2(localShareActivitySingle));
        localq.a().show();
    }
}
