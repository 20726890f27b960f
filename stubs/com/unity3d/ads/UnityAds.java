/*
 * Stand-in for the Unity Ads SDK. After initialize, the placements in the system property
 * unityads.placements (comma-separated) report ready in order on the main thread. A ready one
 * shows with start and finish; any other is a show error.
 */
package com.unity3d.ads;

import android.app.Activity;

import com.unity3d.services.core.misc.Utilities;

import java.util.HashSet;
import java.util.Set;

public final class UnityAds {
    public enum FinishState { COMPLETED }

    public enum UnityAdsError { SHOW_ERROR }

    private static final Set<String> readyPlacements = new HashSet<>();
    private static IUnityAdsListener listener;

    public static void setListener(IUnityAdsListener adsListener) {
        listener = adsListener;
    }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener adsListener, boolean testMode) {
        readyPlacements.clear();
        for (final String placementId : System.getProperty("unityads.placements", "").split(",")) {
            if (placementId.isEmpty()) {
                continue;
            }
            Utilities.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    readyPlacements.add(placementId);
                    listener.onUnityAdsReady(placementId);
                }
            });
        }
    }

    public static boolean isReady(String placementId) {
        return readyPlacements.contains(placementId);
    }

    public static void show(Activity activity, String placementId) {
        if (isReady(placementId)) {
            listener.onUnityAdsStart(placementId);
            listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
        } else {
            listener.onUnityAdsError(UnityAdsError.SHOW_ERROR, "placement " + placementId + " is not ready");
        }
    }
}
