// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAds {
    private MobileAds() {
    }

    public interface OnInitializationCompleteListener {
        /**
         * The SDK passes an InitializationStatus here; this listener gets none.
         */
        void onInitializationComplete();
    }

    /** Reports completion on the main thread, as the SDK does once it has started. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
    }
}
