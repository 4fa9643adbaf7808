/*
 * Starts a PICK intent over external image content, so the chosen item's content uri comes back in
 * data.getData() for the result handler to resolve.
 */
package com.melbelia.photoframeditor.birthdayphotoframe;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Asks the gallery for a photo; the pick returns to onActivityResult as request 0.
 */
final class GalleryClickListener implements View.OnClickListener {
    final SplashActivity activity;

    GalleryClickListener(SplashActivity splashactivity) {
        activity = splashactivity;
    }

    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 0 must match the check in onActivityResult; with another value the pick
        // comes back unhandled.
        activity.startActivityForResult(intent, 0);
    }
}
