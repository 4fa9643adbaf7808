package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' ad request. */
public final class d {
    d() {
    }
}
