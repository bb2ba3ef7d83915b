/*
 * Shows one interstitial ad over a black window and then closes itself. No layout is set; onCreate
 * builds a request and loads the ad, and the load callback attaches a full-screen callback and
 * shows the ad at once. Clicking, dismissing, failing to show and failing to load all call
 * finish(), so the activity lives only as long as the ad.
 */
package com.galrivex.app;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class ads_activiuty extends AppCompatActivity {


    private AdRequest adRequest;


    private InterstitialAd mInterstitialAd_ads;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // With no content view set, this black background is what shows while the ad loads.
        getWindow().getDecorView().setBackgroundColor(Color.BLACK);

        adRequest = new AdRequest.Builder().build();

        String ID_AD = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        InterstitialAd.load(this, ID_AD, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd_ads = interstitialAd;

                        // This is attached before show() below, so click, dismiss and show-failure
                        // events reach these handlers.
                        mInterstitialAd_ads.setFullScreenContentCallback(new FullScreenContentCallback() {

                            // A click also finishes the activity, not only a dismissal.
                            @Override
                            public void onAdClicked() {
                                // Called when a click is recorded for an ad.

                                finish();

                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                mInterstitialAd_ads = null;

                                finish();

                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                mInterstitialAd_ads = null;
                                finish();

                            }

                            @Override
                            public void onAdImpression() {

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {

                            }
                        });

                        if (mInterstitialAd_ads != null) {

                            mInterstitialAd_ads.show(ads_activiuty.this);
                        }

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd_ads = null;
                        // Failing to load ends the activity straight away instead of leaving a
                        // blank black screen.
                        finish();
                    }
                });


    }





}
