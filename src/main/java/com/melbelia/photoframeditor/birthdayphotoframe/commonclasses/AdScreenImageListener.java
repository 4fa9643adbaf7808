/*
 * Image-loading callback that AdScreenAdapter attaches to each grid icon. Each of its four
 * overrides only forwards to SimpleImageLoadingListener, so loading behaves exactly as with that
 * base class.
 */
package com.melbelia.photoframeditor.birthdayphotoframe.commonclasses;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

final class AdScreenImageListener extends SimpleImageLoadingListener {
    final AdScreenAdapter owner;

    AdScreenImageListener(AdScreenAdapter paramAdScreenAdapter) {
        this.owner = paramAdScreenAdapter;
    }

    /**
     * Start, complete, failure and cancel all delegate to the base class, whose methods have empty
     * bodies.
     */
    public final void onLoadingStarted(String imageUri, View view) {
        super.onLoadingStarted(imageUri, view);
    }

    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);
    }

    public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        super.onLoadingFailed(imageUri, view, failReason);
    }

    public final void onLoadingCancelled(String imageUri, View view) {
        super.onLoadingCancelled(imageUri, view);
    }
}
