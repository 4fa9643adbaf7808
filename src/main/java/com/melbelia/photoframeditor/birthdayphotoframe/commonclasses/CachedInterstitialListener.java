/*
 * An a_2 subclass bound to one `i` instance; its a() override calls the base a(), then a() on that
 * instance, which showInterstitialAd builds when the stored one's check fails.
 */
package com.melbelia.photoframeditor.birthdayphotoframe.commonclasses;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.i;

final class CachedInterstitialListener extends a_2 {
    final i interstitial;

    CachedInterstitialListener(i interstitial) {
        this.interstitial = interstitial;
    }

    public final void a() {
        super.a();

       this.interstitial.a();
    }
}
