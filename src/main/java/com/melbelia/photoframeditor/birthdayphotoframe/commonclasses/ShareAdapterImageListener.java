package com.melbelia.photoframeditor.birthdayphotoframe.commonclasses;

import android.graphics.Bitmap;
import android.view.View;

import com.c.a.b.a.b;
import com.c.a.b.f.c;

/**
 * Every callback only defers to the superclass, and the adapter reference is held but never read.
 */
final class ShareAdapterImageListener extends c {
    final ShareAdapter owner;

    ShareAdapterImageListener(ShareAdapter paramShareAdapter) {
        this.owner = paramShareAdapter;
    }

    public final void b(String paramString, View paramView) {
        super.b(paramString, paramView);
    }

    public final void a(String paramString, View paramView, Bitmap paramBitmap) {
        super.a(paramString, paramView, paramBitmap);
    }

    public final void a(String paramString, View paramView, b reason) {
        super.a(paramString, paramView, reason);
    }

    public final void a(String paramString, View paramView) {
        super.a(paramString, paramView);
    }
}
