package com.c.a.b.d;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

/** Short name the app uses for Universal Image Loader's BaseImageDownloader. */
public final class a_2 extends BaseImageDownloader {
    public a_2(Context context) {
        super(context);
    }
}
