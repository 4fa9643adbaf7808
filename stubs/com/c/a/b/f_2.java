package com.c.a.b;

import android.widget.ImageView;

import com.c.a.b.f.c;
import com.nostra13.universalimageloader.core.ImageLoader;

/** Short name the app uses for Universal Image Loader's ImageLoader. */
public final class f_2 {
    private static final f_2 instance = new f_2();

    private f_2() {
    }

    public static f_2 a() {
        return instance;
    }

    public void a(g_2 configuration) {
        ImageLoader.getInstance().init(configuration.configuration);
    }

    public void a(String uri, ImageView imageView, d_2 options, c listener) {
        ImageLoader.getInstance().displayImage(uri, imageView, options.options, listener);
    }
}
