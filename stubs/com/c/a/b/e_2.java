package com.c.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Short name the app uses for Universal Image Loader's display-options builder: a, b and c are the
 * images shown while loading, for an empty uri and on failure; h and i cache in memory and on disk.
 */
public final class e_2 {
    public int a;
    public int b;
    public int c;
    public boolean h;
    public boolean i;

    public d_2 a() {
        return new d_2(new DisplayImageOptions.Builder().showImageOnLoading(a).showImageForEmptyUri(b)
                .showImageOnFail(c).cacheInMemory(h).cacheOnDisk(i).build());
    }
}
