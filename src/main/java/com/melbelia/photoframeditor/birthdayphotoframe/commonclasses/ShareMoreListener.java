/*
 * Builds an ACTION_SEND for the file at ShareActivitySingle's selectedPhotoPath and lets the user
 * pick the target app.
 */
package com.melbelia.photoframeditor.birthdayphotoframe.commonclasses;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

/**
 * Shares the photo through a chooser of every app that takes an image.
 */
final class ShareMoreListener implements View.OnClickListener {
    final ShareActivitySingle activity;

    ShareMoreListener(ShareActivitySingle activity) {
        this.activity=activity;
    }
    @Override
    final public void onClick(View view) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        // The stream is a file uri made straight from the path, so the path must be set on the
        // activity before any tap.
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(this.activity.selectedPhotoPath)));
        // createChooser shows the list with the given title every time, instead of a remembered
        // default.
        this.activity.startActivity(Intent.createChooser(shareIntent, "Share to"));
    }
}
