/*
 * Holds static state shared across the ad and share screens: the current `i` instance in
 * interstitialAd, the display size that both grid view holders read when sizing cells, and a
 * sharingActive flag. loadInterstitialAd replaces interstitialAd and attaches an
 * InterstitialReloadListener, which calls loadInterstitialAd again from two of its callbacks.
 * showInterstitialAd either calls a() on the stored instance or builds a separate one keyed by
 * R.string.inter_ad with its own listener.
 */
package com.melbelia.photoframeditor.birthdayphotoframe.commonclasses;

import android.content.Context;

import com.google.android.gms.ads.i;
import com.photoframeandeditor.girlfriendphotoeditor.R;

public final class AdManager {
    public static AdManager instance;
    public static i pendingInterstitial;
    public static i interstitialAd;

    public static int sharingActive = 0;

    /**
     * Written from DisplayMetrics by AdScreen.onCreate and ShareActivitySingle.onCreate, and stays
     * 0 until one of them runs.
     */
    public static int screenWidth=0;
    public static int screenHeight=0;

    public static int spareCounter = 0;

    public static void loadInterstitialAd(String paramString, Context paramContext)
    {
        // Each call drops the previous instance, so only the latest one is reachable from
        // showInterstitialAd.
        interstitialAd = new i(paramContext);
        interstitialAd.a(paramString);
        interstitialAd.a(new com.google.android.gms.ads.e().a());

        interstitialAd.a(new InterstitialReloadListener(paramContext));
    }

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public static void showInterstitialAd(Context paramContext) {
        if (interstitialAd != null) {
            // The false path leaves interstitialAd unchanged; the new instance is reachable only
            // through its listener.
            if (interstitialAd.a.a()) {
                interstitialAd.a();
            } else {
                i interstitialAd2 = new i(paramContext);
                interstitialAd2.a(paramContext.getResources().getString(R.string.inter_ad));
                interstitialAd2.a(new com.google.android.gms.ads.e().a());
                interstitialAd2.a(new CachedInterstitialListener(interstitialAd2));
            }
        } else {
            // With no stored instance, one is built the same way but with NewInterstitialListener,
            // and it is not stored either.
            i interstitialAd2 = new i(paramContext);
            interstitialAd2.a(paramContext.getResources().getString(R.string.inter_ad));
            interstitialAd2.a(new com.google.android.gms.ads.e().a());
            interstitialAd2.a(new NewInterstitialListener(interstitialAd2));
        }

    }
}
