// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.interstitial
// .InterstitialAdLoadCallback (newer than the play-services-ads 19.0.1 on the class path, which lacks
// the interstitial package).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
