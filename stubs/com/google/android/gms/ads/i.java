package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' interstitial: it never loads an ad, so none shows and its
 * listener is never called.
 */
public final class i {
    /** The ad's state: a() says whether it has loaded. */
    public final State a = new State();

    public static final class State {
        public boolean a() {
            // Always false, unlike the real interstitial, which reports true after a load.
            return false;
        }
    }

    public i(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    /** Loads an ad: the stand-in has none. */
    public void a(d request) {
    }

    /** Sets the listener. */
    public void a(a_2 listener) {
    }

    /** Shows the ad once loaded: the stand-in never is. */
    public void a() {
    }
}
