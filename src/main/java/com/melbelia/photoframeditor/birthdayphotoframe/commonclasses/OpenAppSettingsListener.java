/*
 * Handles the "Grant" button shown when storage was requested before and no rationale is offered.
 * It sends the user to this app's system details screen to enable storage by hand, and records the
 * visit in SplashActivity.settingsOpened.
 */
package com.melbelia.photoframeditor.birthdayphotoframe.commonclasses;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.melbelia.photoframeditor.birthdayphotoframe.SplashActivity;

final  class OpenAppSettingsListener implements DialogInterface.OnClickListener {
    final WallpaperPermissionListener permissionListener;

    OpenAppSettingsListener(WallpaperPermissionListener permissionListener) {
        this.permissionListener=permissionListener;

    }
    @Override
    final public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        SplashActivity.settingsOpened = true;
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package-scheme URI built from the activity's own package name selects this app's
        // settings page.
        intent.setData(Uri.fromParts("package", permissionListener.activity.getPackageName(), null));
        // Request code 101 identifies this settings trip in the activity's result callback.
        permissionListener.activity.startActivityForResult(intent, 101);
        Toast.makeText(permissionListener.activity.getBaseContext(), "Go to Permissions to Grant Storage", Toast.LENGTH_LONG).show();
    }
}
