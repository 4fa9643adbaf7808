/*
 * Image-loading callback created for each ad icon that AdsGridAdapter displays. Every override
 * only forwards to SimpleImageLoadingListener, so the loader's default handling applies on start,
 * completion, failure and cancellation.
 */
package com.melbelia.photoframeditor.birthdayphotoframe.commonclasses;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

final class AdsImageLoadListener extends SimpleImageLoadingListener {
    final AdsGridAdapter adapter;

    /**
     * A new instance is made on every bind, holding the adapter that started the load.
     */
    AdsImageLoadListener(AdsGridAdapter adapter) {
        this.adapter=adapter;
    }
    @Override
    public final void onLoadingStarted(String imageUri, View view) {
        super.onLoadingStarted(imageUri, view);

    }

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);

    }
    @Override
    public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        super.onLoadingFailed(imageUri, view, failReason);

    }
    @Override
    public final void onLoadingCancelled(String imageUri, View view) {
        super.onLoadingCancelled(imageUri, view);
    }
}
