// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only what the app calls.
// Not an SDK class: what the rewarded and the interstitial stand-ins share. An ad loads for any
// non-empty ad unit id; shown, it is watched to the end and closed, each step posted to the main thread.
package com.google.android.gms.ads;

import android.util.Log;

import java.util.function.Consumer;

public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    protected static void load(String adUnitId, Runnable loaded, Consumer<LoadAdError> failed) {
        MobileAds.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) failed.accept(new LoadAdError(1, "Missing ad unit id"));
            else loaded.run();
        });
    }

    /**
     * Never reports onAdFailedToShowFullScreenContent or onAdClicked, both of which the SDK can
     * call, and it can present the same ad again.
     */
    protected void present(Runnable reward) {
        Log.i("Ads", "showing " + getClass().getSimpleName());
        post(() -> callback.onAdShowedFullScreenContent());
        post(() -> callback.onAdImpression());
        if (reward != null) MobileAds.post(reward);
        post(() -> callback.onAdDismissedFullScreenContent());
    }

    private void post(Runnable step) {
        MobileAds.post(() -> {
            if (callback != null) step.run();
        });
    }
}
