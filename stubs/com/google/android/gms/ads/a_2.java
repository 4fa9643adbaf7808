package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' ad listener: a() loaded, a(int) failed, c() closed. The stand-in
 * ads never call it.
 */
public class a_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void c() {
    }
}
