package com.melbelia.photoframeditor.birthdayphotoframe.commonclasses;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Icon-load callbacks for the grid; each override only calls the base method, so icon loads add no
 * side effects.
 */
final class AdsImageLoadListener extends com.c.a.b.f.c {
    final AdsGridAdapter adapter;

    AdsImageLoadListener(AdsGridAdapter adapter) {
        this.adapter=adapter;
    }
    @Override
    public final void b(String str,View view) {
        super.b(str, view);

    }

    @Override
    public final void a(String str,View view,Bitmap bitmap) {
        super.a(str, view, bitmap);

    }
    @Override
    public final void a(String str,View view,com.c.a.b.a.b bVar) {
        super.a(str, view, bVar);

    }
    @Override
    public final void a(String str,View view) {
        super.a(str, view);
    }
}
