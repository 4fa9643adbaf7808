/*
 * Listener that AdManager.loadInterstitialAd attaches; its a(int) and c() overrides each call
 * loadInterstitialAd again, which builds a new instance with a new listener of this class.
 */
package com.melbelia.photoframeditor.birthdayphotoframe.commonclasses;

import android.content.Context;

import com.google.android.gms.ads.a_2;
import com.photoframeandeditor.girlfriendphotoeditor.R;

final class InterstitialReloadListener extends a_2 {
    final Context context;

    InterstitialReloadListener(Context context) {
        this.context = context;
    }

    public final void a() {
        super.a();
    }

    public final void a(int paramInt) {
        super.a(paramInt);

        // The reload replaces AdManager.interstitialAd, so the instance this listener was attached
        // to is no longer the stored one.
        AdManager.loadInterstitialAd(context.getResources().getString(R.string.inter_ad), context);
    }

    public final void c() {
        super.c();

        AdManager.loadInterstitialAd(context.getResources().getString(R.string.inter_ad), context);
    }
}
