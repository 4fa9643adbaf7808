package com.c.a.b;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/** Short name the app uses for Universal Image Loader's configuration, built from builder i. */
public final class g_2 {
    final ImageLoaderConfiguration configuration;

    public g_2(i builder, byte unused) {
        configuration = new ImageLoaderConfiguration.Builder(builder.b)
                .taskExecutor(builder.c)
                .taskExecutorForCachedImages(builder.d)
                .memoryCache(builder.n)
                .diskCache(builder.o)
                .imageDownloader(builder.q)
                .imageDecoder(builder.r)
                .defaultDisplayImageOptions(builder.s.options)
                .build();
    }
}
