/*
 * Volley success callback that passes the raw response text to SplashActivity.parseProducts
 * unchanged.
 */
package com.melbelia.photoframeditor.birthdayphotoframe;

import com.android.volley.Response;

final class ProductsResponseListener implements Response.Listener<String> {
    final SplashActivity activity;

    ProductsResponseListener(SplashActivity splashactivity) {
        activity = splashactivity;
    }

    public final void onResponse(String response) {
        SplashActivity.parseProducts(activity, response);
    }
}
