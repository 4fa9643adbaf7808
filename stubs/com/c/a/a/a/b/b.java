package com.c.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

/** Short name the app uses for Universal Image Loader's HashCodeFileNameGenerator. */
public final class b extends HashCodeFileNameGenerator {
}
