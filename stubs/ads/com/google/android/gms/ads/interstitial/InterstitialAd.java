// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): an interstitial ad.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public final class InterstitialAd extends FullScreenAd {
    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
            InterstitialAdLoadCallback loadCallback) {
        // Always answers with an ad, whatever the unit id, unlike the SDK.
        answer(loadCallback, new InterstitialAd());
    }

    public void show(Activity activity) {
        present(null);
    }
}
