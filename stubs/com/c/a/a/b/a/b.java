package com.c.a.a.b.a;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;

/** Short name the app uses for Universal Image Loader's LruMemoryCache. */
public final class b extends LruMemoryCache {
    public b(int maxSize) {
        super(maxSize);
    }
}
