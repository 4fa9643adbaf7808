package com.b.a;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** Short name the app uses for Glide: b(context) with, a(resource id) load, a(view) into. */
public final class f_2 {
    private final RequestManager manager;
    private DrawableTypeRequest<Integer> request;

    private f_2(RequestManager manager) {
        this.manager = manager;
    }

    public static f_2 b(Context context) {
        return new f_2(Glide.with(context));
    }

    public f_2 a(Integer resourceId) {
        request = manager.load(resourceId);
        return this;
    }

    public void a(ImageView view) {
        request.into(view);
    }
}
