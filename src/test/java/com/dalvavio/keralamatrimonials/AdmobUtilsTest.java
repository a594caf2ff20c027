/*
 * Robolectric tests of the AdmobUtils helpers, each launching the start screen through
 * MainActivityTest.start. They check banner and square ad sizes in pixels, and the interstitial
 * cycle of load, show, open a screen and reload. They also check the fallback when no ad is ready
 * or loading fails, and the stored ad-on status. The static ad state is reset before each test so
 * a loaded ad cannot carry over.
 */
package com.dalvavio.keralamatrimonials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdmobUtilsTest {

    @Before
    public void clearAds() {
        AdmobUtils.adStatus = false;
        AdmobUtils.interstitialAd = null;
    }

    @Test
    public void bannerShowsWithAdStatusFromDefaults() throws Exception {
        Activity activity = MainActivityTest.start();
        View banner = ((ViewGroup) activity.findViewById(R.id.ad_container)).getChildAt(0);
        // Density turns dp into pixels: at a density of 2 the 50 dp banner must be 100 px tall.
        float dp = activity.getResources().getDisplayMetrics().density;
        assertEquals(activity.getWindow().getDecorView().getWidth(), banner.getWidth());
        assertEquals(Math.round(50 * dp), banner.getHeight());
        assertTrue(AdmobUtils.adStatus);

        View square = AdmobUtils.createSquareAdView(activity);
        View small = AdmobUtils.createSmallSquareAdView(activity);
        // Zero is an UNSPECIFIED spec. The AdView here sizes itself from its AdSize whatever the
        // spec, so the measured width is the ad's dp width times density.
        square.measure(0, 0);
        small.measure(0, 0);
        assertEquals(Math.round(320 * dp), square.getMeasuredWidth());
        assertEquals(Math.round(280 * dp), small.getMeasuredWidth());
    }

    @Test
    public void interstitialShowsThenOpensScreenAndLoadsNext() throws Exception {
        Activity activity = MainActivityTest.start();
        AdmobUtils.loadInterstitialAd(activity);
        // The load answer is posted to the main looper, so the ad counts as loaded only after the
        // looper is idled.
        ShadowLooper.idleMainLooper();
        assertTrue(AdmobUtils.isInterstitialAdLoaded());

        AdmobUtils.showInterstitialAd(activity, Browser.class);
        assertEquals(Browser.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Right after showing, no ad is held; the next load waits on the main looper until it is
        // idled below.
        assertFalse(AdmobUtils.isInterstitialAdLoaded());
        ShadowLooper.idleMainLooper();
        assertTrue(AdmobUtils.isInterstitialAdLoaded());
    }

    @Test
    public void interstitialBranches() throws Exception {
        Activity activity = MainActivityTest.start();
        // Nothing loaded: the screen opens at once.
        AdmobUtils.showInterstitialAd(activity, Browser.class);
        assertEquals(Browser.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Flushes main-looper work queued so far, so none of it answers during the failing case
        // below.
        ShadowLooper.idleMainLooper();

        // A failed load leaves nothing loaded.
        String adUnit = Constants.INTERSTITTIAL_AD_CODE;
        // An empty ad unit id makes the load report onAdFailedToLoad instead of onAdLoaded.
        Constants.INTERSTITTIAL_AD_CODE = "";
        try {
            AdmobUtils.loadInterstitialAd(activity);
            ShadowLooper.idleMainLooper();
            assertFalse(AdmobUtils.isInterstitialAdLoaded());
        } finally {
            // Restored in finally because the field is static and shared with the other tests.
            Constants.INTERSTITTIAL_AD_CODE = adUnit;
        }
    }

    @Test
    public void adOnStatusIsZeroUntilStored() {
        Context context = RuntimeEnvironment.getApplication();
        // Each Robolectric test starts with fresh app storage, so nothing has been stored yet.
        assertEquals("zero", AdmobUtils.getAdOnStatus(context));
        AdmobUtils.setAdOnStatus(context, "on");
        assertEquals("on", AdmobUtils.getAdOnStatus(context));
    }
}
