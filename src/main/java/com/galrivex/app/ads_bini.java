/*
 * Shows one interstitial ad and credits coins to a user when the ad is closed. onCreate takes the
 * user id, coin amount and ad unit id from the intent extras and loads an interstitial with that
 * unit id. On load it attaches a full-screen callback and shows the ad immediately. Only dismissal
 * of the shown ad starts MyHttpPostTask, which posts the user id and coin amount on a background
 * thread, and shows a toast with coin_ad. Load or show failures show a not-ready toast instead,
 * and every outcome ends in finish().
 */
package com.galrivex.app;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ads_bini extends AppCompatActivity {




    /**
     * Filled from the "my_id" and "android_ad" extras; MyHttpPostTask reads both for the request
     * body, and the dismissal toast shows coin_ad.
     */
    String my_id;String coin_ad;


    private InterstitialAd mInterstitialAd_ads;
    private AdRequest adRequest;
    /**
     * The ad unit id passed to InterstitialAd.load, taken from the "REWARD_A" extra; it is null
     * when the intent has no extras.
     */
    String REWARD_A_free;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads);

        Bundle bb = getIntent().getExtras();
        if (bb != null) {
            my_id = bb.getString("my_id");
            coin_ad = bb.getString("android_ad");
            REWARD_A_free = bb.getString("REWARD_A");

        }

        adRequest = new AdRequest.Builder().build();

        // The loaded ad is shown as soon as it arrives instead of being kept for later.
        InterstitialAd.load(this, REWARD_A_free, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd_ads = interstitialAd;

                        // This is attached before show() below, so the dismissal credit and
                        // failure handling apply to this showing.
                        mInterstitialAd_ads.setFullScreenContentCallback(new FullScreenContentCallback() {

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Dismissal is the only path that credits coins, so a failed show
                                // or failed load never starts the POST.
                                mInterstitialAd_ads = null;
                                // The task keeps running on its own thread after finish(), reading
                                // my_id and coin_ad from this activity.
                                new MyHttpPostTask().execute();
                                Toast.makeText(ads_bini.this, " مبروك ربحت "+coin_ad+ " عملة برونزية ", Toast.LENGTH_LONG).show();
                                finish();

                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                mInterstitialAd_ads = null;
                                Toast.makeText(ads_bini.this, "هذا الاعلان ليس جاهز .. جرب اعلان اخر او اعد المحاولة لاحقاً", Toast.LENGTH_LONG).show();
                                finish();

                            }

                            @Override
                            public void onAdClicked() {
                                // Called when a click is recorded for an ad.

                            }

                            @Override
                            public void onAdImpression() {

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {

                            }
                        });

                        if (mInterstitialAd_ads != null) {

                            mInterstitialAd_ads.show(ads_bini.this);
                        }

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd_ads = null;
                        Toast.makeText(ads_bini.this, "هذا الاعلان ليس جاهز .. جرب اعلان اخر او اعد المحاولة لاحقاً", Toast.LENGTH_LONG).show();
                        finish();
                    }
                });

    }




    /**
     * This is an inner class, so it reads the enclosing activity's fields and string resources;
     * the URL is resolved when the task is constructed.
     */
    public class MyHttpPostTask extends AsyncTask<Void, Void, String> {



        private final String url;

        public MyHttpPostTask() {

            url = getString(R.string.my_url_coin) ;

        }

        @Override
        protected String doInBackground(Void... voids) {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);

                // Add the data to be posted
                String postData = "user_id=" +my_id+ "&coin=" +  coin_ad;

                // The body uses form-style pairs, so my_id 42 and coin_ad 5 give
                // user_id=42&coin=5; a missing extra is written as the text null.
                OutputStream outputStream = connection.getOutputStream();
                outputStream.write(postData.getBytes());
                outputStream.flush();
                outputStream.close();

                // Read the response from the server
                InputStream inputStream = connection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder responseBuilder = new StringBuilder();
                String line;
                // readLine drops line breaks, so a multi-line reply becomes one unbroken string.
                while ((line = reader.readLine()) != null) {
                    responseBuilder.append(line);
                }
                reader.close();
                inputStream.close();

                return responseBuilder.toString();
            } catch (IOException e) {
                e.printStackTrace();
                // Any I/O failure, including an error status that makes getInputStream throw,
                // returns null and is logged as an error in onPostExecute.
                return null;
            } finally {
                if (connection != null) connection.disconnect();
            }
        }

        @Override
        protected void onPostExecute(String response) {
            // This runs on the main thread after the activity may already be finished; the
            // response is only logged.
            if (response != null) {
                // Handle the response
                Log.d("HTTP", "Response: " + response);
            } else {
                // Handle the error
                Log.e("HTTP", "Error: Response is null");
            }
        }
    }


}
