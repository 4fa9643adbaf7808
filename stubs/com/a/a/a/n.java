package com.a.a.a;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/** Short name the app uses for Volley's StringRequest, as a GET; the last argument is unused. */
public final class n extends StringRequest {
    public n(String url, Response.Listener<String> listener, Response.ErrorListener errorListener, byte unused) {
        super(Request.Method.GET, url, listener, errorListener);
    }
}
