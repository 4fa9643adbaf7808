/*
 * Ties the visibility of the activity's adLayout to an image load. The layout is hidden when the
 * load starts, shown only on success, and hidden again on failure or cancellation. Each callback
 * first runs the SimpleImageLoadingListener default.
 */
package com.melbelia.photoframeditor.birthdayphotoframe.commonclasses;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

final class ImageLoadProgressListener extends SimpleImageLoadingListener {
    final ShareActivitySingle activity;

    ImageLoadProgressListener(ShareActivitySingle activity) {
        this.activity=activity;
    }
    @Override
    final public void onLoadingStarted(String imageUri, View view) {
        super.onLoadingStarted(imageUri, view);
        this.activity.adLayout.setVisibility(View.GONE);
    }

    @Override
    final public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);
        // Only a completed load reveals the layout, so a banner whose image never arrives stays
        // hidden.
        this.activity.adLayout.setVisibility(View.VISIBLE);
    }
    @Override
    public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        super.onLoadingFailed(imageUri, view, failReason);
        this.activity.adLayout.setVisibility(View.GONE);
    }
    @Override
    public final void onLoadingCancelled(String imageUri, View view) {
        super.onLoadingCancelled(imageUri, view);
        this.activity.adLayout.setVisibility(View.GONE);
    }
}
