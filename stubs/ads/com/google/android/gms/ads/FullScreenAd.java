// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): what its rewarded and
// interstitial ads share. A load answers on the main thread with a loaded ad; a show runs the
// callbacks in the order a real full-screen ad does.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback;

    protected static <AdT> void answer(AdLoadCallback<AdT> callback, AdT ad) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(ad));
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /** Showed, impression, then the reward (if any), then dismissed. */
    protected void present(Runnable reward) {
        // Every callback runs inside the show call before it returns, whereas with the SDK
        // dismissal comes later, once the user closes the ad.
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        if (reward != null) {
            reward.run();
        }
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
