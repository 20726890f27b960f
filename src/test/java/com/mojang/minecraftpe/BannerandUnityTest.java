package com.mojang.minecraftpe;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import bro.max_craft.blockandcraft.exploration.lite.R;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class BannerandUnityTest {
    private ActivityController<MainActivity> start(String placements) {
        System.setProperty("unityads.placements", placements);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Ready callbacks are posted to the main looper, so no placement counts as ready until the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private String unityLog() {
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityAds")) {
            log.append(item.msg).append('\n');
        }
        return log.toString();
    }

    private boolean shows(MainActivity activity, String id) {
        // Clearing the log first keeps the earlier ready lines out of the exact comparison below.
        ShadowLog.clear();
        activity.showInterstitial();
        // A show error, no output, or a show of a different placement all make this false.
        return unityLog().equals("onUnityAdsStart: " + id + "\nonUnityAdsFinish: " + id + " - COMPLETED\n");
    }

    @Test
    public void readyInterstitialShowsOnRequest() {
        MainActivity activity = start("rewardedVideo,video").get();
        assertEquals("onUnityAdsReady: rewardedVideo\nonUnityAdsReady: video\n", unityLog());
        // Both placements are ready, yet only the video placement is shown.
        assertTrue(shows(activity, "video"));
    }

    @Test
    public void lifecycleBlocksAndAllowsShowing() {
        ActivityController<MainActivity> controller = start("video");
        // While the activity is paused, a request produces no matching start and finish lines.
        assertFalse(shows(controller.pause().get(), "video"));
        assertTrue(shows(controller.resume().get(), "video"));
        assertFalse(shows(controller.pause().stop().destroy().get(), "video"));
    }

    @Test
    public void bannerIsAddedAtTopCentreAndRemovedAtDestroy() {
        ActivityController<MainActivity> controller = start("");
        View[] banners = banners(controller.get());
        assertEquals(1, banners.length);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) banners[0].getLayoutParams();
        // 49 is Gravity.TOP (48) combined with CENTER_HORIZONTAL (1), and -3 is
        // PixelFormat.TRANSLUCENT.
        assertEquals(49, params.gravity);
        assertEquals(-3, params.format);
        assertEquals(2, params.type);
        // 520 is FLAG_LAYOUT_NO_LIMITS (512) plus FLAG_NOT_FOCUSABLE (8). Hardware acceleration is
        // masked out so that the check holds either way.
        assertEquals(520, params.flags & ~WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        assertEquals(-2, params.width);
        assertEquals(-2, params.height);
        // The first Ads line comes from AdView.loadAd and ends with the ad unit id.
        assertTrue(ShadowLog.getLogsForTag("Ads").get(0).msg.endsWith(controller.get().getString(R.string.id_iklan)));
        assertEquals(0, banners(controller.pause().stop().destroy().get()).length);
    }

    private View[] banners(MainActivity activity) {
        return ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews()
                .stream().filter(AdView.class::isInstance).toArray(View[]::new);
    }

    @Test
    public void onlyInterstitialZonesAreShownAndTheLastReadyWins() {
        assertFalse(shows(start("rewardedVideo,incentivizedZone").get(), "rewardedVideo"));
        // With no interstitial zone ready, not even an error line is logged.
        assertEquals("", unityLog());
        // Both placements become ready, and the later one, defaultZone, is the one shown.
        assertTrue(shows(start("video,defaultZone").get(), "defaultZone"));
    }

    @Test
    public void showsOnlyWithAnActiveNetwork() {
        MainActivity activity = start("video").get();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(shows(activity, "video"));
        // A network that is still connecting is enough to show an ad.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        assertTrue(shows(activity, "video"));
    }
}
