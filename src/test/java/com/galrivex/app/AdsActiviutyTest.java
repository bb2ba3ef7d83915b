/*
 * Runs ads_activiuty through Robolectric's setup() lifecycle and checks the end state: a black
 * window background, an interstitial shown through the ad stubs, and the activity already
 * finishing.
 */
package com.galrivex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsActiviutyTest {
    @Test
    public void showsTheAdOnABlackWindowAndFinishesWhenItIsClosed() {
        ads_activiuty activity = Robolectric.buildActivity(ads_activiuty.class).setup().get();

        assertEquals(Color.BLACK, ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor());
        // The message comes from FullScreenAd.present, which logs the class's simple name, so
        // "InterstitialAd" shows that the interstitial, not the rewarded ad, was shown.
        assertEquals("showing InterstitialAd", ShadowLog.getLogsForTag("Ads").get(0).msg);
        assertTrue(activity.isFinishing());
    }
}
