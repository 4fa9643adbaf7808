/*
 * Same shape as CachedInterstitialListener: a() runs the base a(), then calls a() on the `i`
 * instance it was built with.
 */
package com.melbelia.photoframeditor.birthdayphotoframe.commonclasses;

import com.google.android.gms.ads.i;

final class NewInterstitialListener extends com.google.android.gms.ads.a_2 {
    final i interstitial;

    NewInterstitialListener(i interstitial) {
        this.interstitial = interstitial;
    }

    public final void a() {
        super.a();
        this.interstitial.a();
    }
}
