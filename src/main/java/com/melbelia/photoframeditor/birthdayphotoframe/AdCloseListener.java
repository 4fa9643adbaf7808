/*
 * Subclasses an ads-library listener: a() runs the superclass a(), then calls a() on the
 * activity's interstitialAd.
 */
package com.melbelia.photoframeditor.birthdayphotoframe;

final class AdCloseListener extends com.google.android.gms.ads.a_2 {
    final MainActivity activity;

    AdCloseListener(MainActivity mainactivity) {
        super();
        activity = mainactivity;
    }

    public final void a() {
        super.a();
        activity.interstitialAd.a();
    }
}
