/*
 * Runs when the user confirms the wallpaper prompt. Without WRITE_EXTERNAL_STORAGE it takes one of
 * three routes: a rationale dialog whose Grant button requests the permission, a dialog whose
 * Grant button opens app settings once a request has been recorded, or a direct request. It then
 * stores a flag in SplashActivity.sharedPreferences saying the request happened. With the
 * permission it saves the image through saveImageToSdCard, shows an interstitial, and sets the
 * saved file as wallpaper.
 */
package com.melbelia.photoframeditor.birthdayphotoframe.commonclasses;

import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.melbelia.photoframeditor.birthdayphotoframe.SplashActivity;

import java.io.File;
import java.io.IOException;

final class WallpaperPermissionListener implements DialogInterface.OnClickListener {
    final ShareActivitySingle activity;

    WallpaperPermissionListener(ShareActivitySingle activity) {
        this.activity = activity;
    }
    @Override
    final public void onClick(DialogInterface dialogInterface, int i) {
        if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            // shouldShowRequestPermissionRationale is true after the user has denied the
            // permission without choosing to stop being asked.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                dialogBuilder.setTitle("Need Storage Permission");
                dialogBuilder.setMessage("This app needs storage permission.");
                dialogBuilder.setPositiveButton("Grant", new GrantPermissionListener(this));
                dialogBuilder.setNegativeButton("Cancel", new CancelPermissionListener(this));
                dialogBuilder.show();
            } else if (SplashActivity.sharedPreferences.getBoolean("android.permission.WRITE_EXTERNAL_STORAGE", false)) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                dialogBuilder.setTitle("Need Storage Permission");
                dialogBuilder.setMessage("This app needs storage permission.");
                dialogBuilder.setPositiveButton("Grant", new OpenAppSettingsListener(this));
                dialogBuilder.setNegativeButton("Cancel", new CancelDialogListener(this));
                dialogBuilder.show();
            }else {
                // This is the first ask, with no rationale and no stored flag, so the system
                // dialog is requested directly with code 0.
                ActivityCompat.requestPermissions(activity,new String[]{ "android.permission.WRITE_EXTERNAL_STORAGE"}, 0);
            }
            // Remember that the permission has already been asked for once
            SharedPreferences.Editor localEditor = SplashActivity.sharedPreferences.edit();
            // The flag is written on every denied path, including when the rationale dialog is
            // later cancelled.
            localEditor.putBoolean("android.permission.WRITE_EXTERNAL_STORAGE", true);
            // commit writes the flag synchronously, so the next click already sees it.
            localEditor.commit();
        }
            else {
            File localFile = activity.saveImageToSdCard();
            try {
                // Wallpaper work happens only if the saved file exists; otherwise the click ends
                // with no message.
                if (localFile.exists()) {
                    AdManager.showInterstitialAd(activity.getApplicationContext());
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity.getApplicationContext());
                    Bitmap bitmap = BitmapFactory.decodeFile(localFile.getAbsolutePath());
                    wallpaperManager.setBitmap(bitmap);
                    // The screen size kept by AdManager is offered as the preferred wallpaper
                    // size.
                    wallpaperManager.suggestDesiredDimensions(AdManager.screenWidth, AdManager.screenHeight);
                }
            } catch (IOException localIOException) {
                // Only an IOException from setting the bitmap is caught; the user then sees a
                // "Wallpaper not set" toast.
                localIOException.printStackTrace();
                Toast.makeText(activity, "Wallpaper not set", Toast.LENGTH_SHORT).show();

            }
        }
    }
}
