/*
 * Volley calls this on the main thread when the products request fails; the error's string form
 * goes to LogUtil and nothing reaches parseProducts.
 */
package com.melbelia.photoframeditor.birthdayphotoframe;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A failed product request is only logged; the grid stays empty.
 */
final class ProductsErrorListener implements Response.ErrorListener {
    final SplashActivity activity;

    ProductsErrorListener(SplashActivity splashactivity) {
        activity = splashactivity;
    }

    public final void onErrorResponse(VolleyError error) {
        LogUtil.log(">>products error = " + error);
    }
}
