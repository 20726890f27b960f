/*
 * Stand-in for the Unity Ads SDK (an ad service that no registry here serves): its debug log.
 */
package com.unity3d.services.core.log;

import android.util.Log;

public final class DeviceLog {
    public static void debug(String message) {
        Log.d("UnityAds", message);
    }
}
