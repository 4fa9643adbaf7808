package com.c.a.b.a;

import com.nostra13.universalimageloader.core.assist.FailReason;

/** Short name the app uses for Universal Image Loader's FailReason. */
public final class b extends FailReason {
    public b(FailReason reason) {
        super(reason.getType(), reason.getCause());
    }
}
