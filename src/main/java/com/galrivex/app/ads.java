/*
 * Hosts a single rewarded ad and reports the earned reward to a server. onCreate reads the user
 * id, coin amount and ad unit id from the launching intent's extras, then loads the ad. The load
 * callback shows the ad at once. When the user earns the reward, the earn callback starts
 * MyHttpPostTask, which posts the user id and coin amount on a background thread, and then the
 * activity finishes. Every failure path, whether the ad fails to load or is not ready when shown,
 * shows a toast and finishes, so the screen never stays open without an ad.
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
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ads extends AppCompatActivity {
    public static final String TAG = "chat";

    private RewardedAd mRewardedAd_free;


    /**
     * Ad unit id for the rewarded load, taken from the "REWARD_A" extra; it stays null when the
     * intent carries no extras.
     */
    public String REWARD_A_free;

    /**
     * Filled from the "my_id" and "android_ad" extras and read later by MyHttpPostTask when it
     * builds the POST body.
     */
    String my_id;String coin_ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads);




        // Completion is not awaited here, so the load below starts straight after, without waiting
        // for this callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        Bundle bb = getIntent().getExtras();
        if (bb != null) {
            my_id = bb.getString("my_id");
            coin_ad = bb.getString("android_ad");
            REWARD_A_free = bb.getString("REWARD_A");

        }

        // This must come after the extras are read, because the load uses REWARD_A_free as its ad
        // unit id.
        loadRewardedAds_free();


    }
    /**
     * Called only from onAdLoaded; the reward listener fires once the user earns the reward, which
     * posts the coins and then closes the activity.
     */
    private void showRewardAds_free() {
        if (mRewardedAd_free != null) {

            mRewardedAd_free.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    int rewardAmount = rewardItem.getAmount();
                    String rewardType = rewardItem.getType();
                    // The task runs on its own thread and keeps going after finish() below,
                    // reading my_id and coin_ad from this activity.
                    new MyHttpPostTask().execute();
                    Toast.makeText(ads.this, " مبروك ربحت "+rewardAmount+ " "+rewardType, Toast.LENGTH_LONG).show();

                    finish();

                }
            });
        } else {
            Toast.makeText(ads.this, "هذا الاعلان ليس جاهز .. جرب اعلان اخر او اعد المحاولة لاحقاً", Toast.LENGTH_LONG).show();
            finish();

        }
    }


    private void loadRewardedAds_free() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The result arrives through the callback; on success the ad is shown immediately instead
        // of being kept for a later showing.
        RewardedAd.load(this,  REWARD_A_free, adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d(TAG, loadAdError.toString());
                mRewardedAd_free = null;
                Toast.makeText(ads.this, "هذا الاعلان ليس جاهز .. جرب اعلان اخر او اعد المحاولة لاحقاً", Toast.LENGTH_LONG).show();
                finish();

            }

            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                mRewardedAd_free = rewardedAd;

                showRewardAds_free();
                mRewardedAd_free.setFullScreenContentCallback(new FullScreenContentCallback() {


                    @Override
                    public void onAdClicked() {
                        // Called when a click is recorded for an ad.

                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {

                        // Clearing the reference after dismissal or a failed show means the null
                        // check in showRewardAds_free stops the same ad object from being shown
                        // again.
                        mRewardedAd_free = null;

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {

                        mRewardedAd_free = null;

                    }

                    @Override
                    public void onAdImpression() {


                    }

                    @Override
                    public void onAdShowedFullScreenContent() {


                    }
                });
            }

        });
    }


    /**
     * This is an inner, non-static class, so it can read the enclosing activity's my_id, coin_ad
     * and string resources.
     */
    public class MyHttpPostTask extends AsyncTask<Void, Void, String> {



        private final String url;

        public MyHttpPostTask() {

            // The URL is resolved on the calling thread at construction, before doInBackground
            // runs.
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

                // The body uses form-style key=value pairs, so my_id 42 and coin_ad 5 give
                // user_id=42&coin=5; a missing extra is concatenated as the text null.
                OutputStream outputStream = connection.getOutputStream();
                outputStream.write(postData.getBytes());
                outputStream.flush();
                outputStream.close();

                // Read the response from the server
                InputStream inputStream = connection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder responseBuilder = new StringBuilder();
                String line;
                // readLine strips line breaks, so a multi-line reply is joined into one string
                // with no separators.
                while ((line = reader.readLine()) != null) {
                    responseBuilder.append(line);
                }
                reader.close();
                inputStream.close();

                return responseBuilder.toString();
            } catch (IOException e) {
                e.printStackTrace();
                // Any I/O failure, including an error status that makes getInputStream throw,
                // yields null, which onPostExecute logs as an error.
                return null;
            } finally {
                // This runs on both the success and the failure path and releases the connection.
                if (connection != null) connection.disconnect();
            }
        }

        @Override
        protected void onPostExecute(String response) {
            // This runs on the main thread; the response is only logged, so nothing on screen
            // depends on the server's answer.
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
