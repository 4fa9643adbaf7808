/*
 * This stub extends a plain View, while the library's AdView is a ViewGroup that loads an ad and
 * shows it inside.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for Google Mobile Ads' banner view: it never loads an ad, so it stays empty. */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads an ad: the stand-in has none. */
    public void a(d request) {
    }
}
