package com.melbelia.photoframeditor.birthdayphotoframe.commonclasses;

import android.graphics.Bitmap;
import android.view.View;

/**
 * adLayout becomes visible only in the callback that receives a Bitmap; every other callback hides
 * it, so no empty ad area is shown.
 */
final class ImageLoadProgressListener extends com.c.a.b.f.c {
    final ShareActivitySingle activity;

    ImageLoadProgressListener(ShareActivitySingle activity) {
        this.activity=activity;
    }
    @Override
    final public void b(String str, View view) {
        super.b(str, view);
        this.activity.adLayout.setVisibility(View.GONE);
    }

    @Override
    final public void a(String str, View view, Bitmap bitmap) {
        super.a(str, view, bitmap);
        this.activity.adLayout.setVisibility(View.VISIBLE);
    }
    @Override
    public final void a(String str,View view,com.c.a.b.a.b bVar) {
        super.a(str, view, bVar);
        this.activity.adLayout.setVisibility(View.GONE);
    }
    @Override
    public final void a(String str,View view) {
        super.a(str, view);
        this.activity.adLayout.setVisibility(View.GONE);
    }
}
