/*
 * Checks that the rewarded and interstitial ad activities post user u7's coin claim to a local
 * CoinServer and toast the reward. It also checks that a missing ad unit id gives the not-ready
 * toast and posts no claim. Each test starts a fresh server on the port of the
 * R.string.my_url_coin URL, so the app's request reaches it, and stops it afterwards. Activities
 * are launched with their extras through start. Where a claim is expected, claimsOfU7 waits for
 * it, because the POST is handled on a server thread, not the test thread.
 */
package com.galrivex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.List;

import coin.CoinServer;

@RunWith(RobolectricTestRunner.class)
public class CoinClaimTest {
    static final String NOT_READY = "هذا الاعلان ليس جاهز .. جرب اعلان اخر او اعد المحاولة لاحقاً";

    CoinServer server;

    @Before
    public void startServer() throws Exception {
        server = new CoinServer(new URL(RuntimeEnvironment.getApplication().getString(R.string.my_url_coin)).getPort());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * my_id and android_ad are always set. REWARD_A is left out when adUnit is null, so the ad
     * stubs' load fails with a missing ad unit id.
     */
    Activity start(Class<? extends Activity> activity, String adUnit) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), activity)
                .putExtra("my_id", "u7").putExtra("android_ad", "25");
        if (adUnit != null) intent.putExtra("REWARD_A", adUnit);
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    List<String> claimsOfU7() throws InterruptedException {
        // Polls at most 100 times, 50 ms apart, so it waits about 5 s. It returns null if no claim
        // arrived by then.
        for (int i = 0; i < 100 && server.claims.get("u7") == null; i++) Thread.sleep(50);
        return server.claims.get("u7");
    }

    @Test
    public void rewardedAdPostsTheClaimAndToastsTheReward() throws Exception {
        Activity activity = start(ads.class, "ca-app-pub-1/2");

        // The claimed coin value equals the android_ad extra, 25. The toast's 10 coins come from
        // RewardedAd's fixed reward.
        assertEquals(List.of("25"), claimsOfU7());
        assertEquals(" مبروك ربحت 10 coins", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rewardedAdWithoutAdUnitIsNotReadyAndPostsNothing() {
        Activity activity = start(ads.class, null);

        assertEquals(NOT_READY, ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertTrue(server.claims.isEmpty());
    }

    @Test
    public void interstitialPostsTheClaimWhenClosedAndToastsBronzeCoins() throws Exception {
        Activity activity = start(ads_bini.class, "ca-app-pub-3/4");

        assertEquals(List.of("25"), claimsOfU7());
        assertEquals(" مبروك ربحت 25 عملة برونزية ", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void interstitialWithoutAdUnitIsNotReadyAndPostsNothing() {
        Activity activity = start(ads_bini.class, null);

        assertEquals(NOT_READY, ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertTrue(server.claims.isEmpty());
    }
}
