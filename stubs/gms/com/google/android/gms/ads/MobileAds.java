// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only what the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /**
     * Initializes nothing; it only posts the listener call to the main thread.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        post(() -> listener.onInitializationComplete(new InitializationStatus() {}));
    }

    static void post(Runnable step) {
        new Handler(Looper.getMainLooper()).post(step);
    }
}
