package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' ad request builder. */
public final class e {
    public d a() {
        return new d();
    }
}
