package com.c.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Short name the app uses for Universal Image Loader's SimpleImageLoadingListener: b started,
 * a(uri, view, bitmap) complete, a(uri, view, reason) failed, a(uri, view) cancelled.
 */
public class c implements ImageLoadingListener {
    public void b(String uri, View view) {
    }

    public void a(String uri, View view, Bitmap bitmap) {
    }

    public void a(String uri, View view, com.c.a.b.a.b reason) {
    }

    public void a(String uri, View view) {
    }

    @Override
    public final void onLoadingStarted(String uri, View view) {
        b(uri, view);
    }

    @Override
    public final void onLoadingFailed(String uri, View view, FailReason reason) {
        a(uri, view, new com.c.a.b.a.b(reason));
    }

    @Override
    public final void onLoadingComplete(String uri, View view, Bitmap bitmap) {
        a(uri, view, bitmap);
    }

    @Override
    public final void onLoadingCancelled(String uri, View view) {
        a(uri, view);
    }
}
