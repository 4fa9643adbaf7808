package com.c.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/** Short name the app uses for Universal Image Loader's display options. */
public final class d_2 {
    final DisplayImageOptions options;

    d_2(DisplayImageOptions options) {
        this.options = options;
    }
}
