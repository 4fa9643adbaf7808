package com.c.a.b.b;

import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;

/** Short name the app uses for Universal Image Loader's BaseImageDecoder. */
public final class a_2 extends BaseImageDecoder {
    public a_2(boolean loggingEnabled) {
        super(loggingEnabled);
    }
}
