/*
 * Runs when the crop screen's done button is tapped, replacing the shared bitmap before the
 * editor's onCreate reads it.
 */
package com.melbelia.photoframeditor.birthdayphotoframe;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

/**
 * Crops the photo to the largest centred square, hands it on through CapturedBitmapHolder and
 * opens the editor in place of the crop screen.
 */
final class CropDoneClickListener implements View.OnClickListener {
    final CropActivity activity;

    CropDoneClickListener(CropActivity cropactivity) {
        activity = cropactivity;
    }

    public final void onClick(View view) {
        Bitmap photo = CapturedBitmapHolder.capturedBitmap;
        // The square side is the shorter edge; e.g. 400x300 gives side 300, x offset (400-300)/2 =
        // 50 and y offset 0.
        int side = Math.min(photo.getWidth(), photo.getHeight());
        CapturedBitmapHolder.capturedBitmap = Bitmap.createBitmap(photo, (photo.getWidth() - side) / 2,
                (photo.getHeight() - side) / 2, side, side);
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing removes the crop screen, so back from the editor does not return to it.
        activity.finish();
    }
}
