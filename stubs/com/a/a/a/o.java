package com.a.a.a;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/** Short name the app uses for Volley's newRequestQueue and the queue's add. */
public final class o {
    private final RequestQueue queue;

    private o(RequestQueue queue) {
        this.queue = queue;
    }

    public static o a(Context context) {
        return new o(Volley.newRequestQueue(context));
    }

    public void a(Request<?> request) {
        queue.add(request);
    }
}
