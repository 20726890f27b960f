/*
 * Wraps two ad paths for an Android activity: a full-screen Unity Ads interstitial and a banner
 * added straight to the window manager. The package-private constructor initializes Unity Ads with
 * a listener, which records the placement id once a matching placement reports ready. showInter
 * later shows that placement only when the instance is not paused and a network is up. pause,
 * resume and destroy toggle the shared pause flag; destroy also removes the banner.
 * showBannerTopCenter builds a separate instance through the private constructor, which loads a
 * banner and attaches it at once.
 */
package com.mojang.minecraftpe;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

import bro.max_craft.blockandcraft.exploration.lite.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.core.log.DeviceLog;
import com.unity3d.services.core.misc.Utilities;

/**
 * Each instance serves one path: the Activity constructor fills the interstitial fields, the
 * Context constructor fills the banner fields, and neither touches the other's instance fields.
 */
class BannerandUnity {
    private Activity _activity;
    private Context mContext;
    private String mAdsID;
    private String interstitialPlacementId;
    private WindowManager.LayoutParams mParams;
    private static AdView mAdView;
    /**
     * Checked before every interstitial show; pause and destroy set it, and resume clears it.
     */
    private boolean isPaused = false;
    private int triggerCounter = 0;
    private final String GameId = "UNITY_GAME_ID";
    private int mPos = 2;

    BannerandUnity(Activity activity) {
        this._activity = activity;
        Handler mHandler = new Handler();
        init();
    }

    /**
     * Does all its work during construction, so the caller does not need to keep the instance.
     */
    private BannerandUnity(Context context, int Pos, String adUnitId) {
        this.mContext = context;
        this.mPos = Pos;
        this.mAdsID = adUnitId;
        initView();
    }

    private void init() {
        initUnityInterstitial();
    }

    void showInter() {
        displayUnityInterstitial();
    }

    private void UnityInisiasi(){
        UnityAdsListener unityAdsListener = new UnityAdsListener();
        UnityAds.setListener(unityAdsListener);


        boolean testMode = false; //Set this value to false when deploying your app to production

        UnityAds.initialize(_activity, GameId, unityAdsListener, testMode);

    }




    private void initUnityInterstitial() {
        UnityAdsListener unityAdsListener = new UnityAdsListener();
        UnityAds.setListener(unityAdsListener);

        boolean testMode = false; //Set this value to false when deploying your app to production

        UnityAds.initialize(_activity, GameId, unityAdsListener, testMode);



    }

    private void showNativeUnityInterstitial() {
        UnityAds.show(_activity, interstitialPlacementId);
    }

    /**
     * Shows nothing unless both checks pass. If the recorded placement is not ready yet, the call
     * returns without showing anything, and a later showInter call tries again.
     */
    private void displayUnityInterstitial() {
        if (!isPaused && isOnline()) {
            setUnityInterstitialInvoke();
            if (UnityAds.isReady(interstitialPlacementId)) {
                showNativeUnityInterstitial();
            } else {
                setUnityInterstitialInvoke();
            }
        }
    }

    private void setUnityInterstitialInvoke() {

    }




    /**
     * Returns false when the connectivity service reports no active network (null), while a
     * network that is still connecting counts as online.
     */
    private boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) _activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    private class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(final String zoneId) {
            DeviceLog.debug("onUnityAdsReady: " + zoneId);
            Utilities.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only the three interstitial-style zones are stored; rewarded and unknown
                    // zones are ignored. For example, a ready "rewardedVideo" leaves the stored id
                    // unchanged, and the last interstitial zone to report ready wins.
                    switch (zoneId) {
                        case "video":
                        case "defaultZone":
                        case "defaultVideoAndPictureZone":
                            interstitialPlacementId = zoneId;
                            break;

                        case "incentivizedZone":
                        case "rewardedVideo":
                        case "rewardedVideoZone":
                            break;
                        default:
                            break;
                    }
                }
            });
        }

        @Override
        public void onUnityAdsStart(String zoneId) {
            DeviceLog.debug("onUnityAdsStart: " + zoneId);
            setUnityInterstitialInvoke();
        }

        @Override
        public void onUnityAdsFinish(String zoneId, UnityAds.FinishState result) {
            DeviceLog.debug("onUnityAdsFinish: " + zoneId + " - " + result);
            setUnityInterstitialInvoke();
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            DeviceLog.debug("onUnityAdsError: " + error + " - " + message);
        }
    }

    /**
     * Blocks further interstitials, lets go of the activity and removes the banner.
     */
    void destroy() {
        this.isPaused = true;
        this._activity = null;
        if (mAdView != null) {
            ((WindowManager) mAdView.getContext().getSystemService(Context.WINDOW_SERVICE)).removeView(mAdView);
            mAdView = null;
        }
    }

    void pause() {
        this.isPaused = true;
    }

    void resume() {
        this.isPaused = false;
    }

    static void showBannerTopCenter(Context ctx) {
        // Position 2 reaches the final branch of setPos, and the banner ad unit id is read from a
        // string resource.
        new BannerandUnity(ctx, 2,ctx.getResources().getString(R.string.id_iklan));
    }

    /**
     * Builds window layout params and sets gravity from mPos. It then requests a standard-size
     * banner for the ad unit id and adds the view to the window right away, before the ad has
     * finished loading.
     */
    private void initView() {
        WindowManager windowManager = (WindowManager) this.mContext.getSystemService(Context.WINDOW_SERVICE);
        this.mParams = new WindowManager.LayoutParams();
        this.mParams.width = LayoutParams.WRAP_CONTENT;
        this.mParams.height = LayoutParams.WRAP_CONTENT;
        setPos();
        this.mParams.format = PixelFormat.TRANSLUCENT;
        this.mParams.type = LayoutParams.TYPE_APPLICATION;
        this.mParams.flags = LayoutParams.FLAG_NOT_FOCUSABLE | LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        AdView adView = new AdView(this.mContext);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(this.mAdsID);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        windowManager.addView(adView, this.mParams);
        mAdView = adView;
    }

    /**
     * Position codes 1, 3, 4, 5 and 6 each get their own gravity; 2 and any other value fall to
     * the final branch. That branch is the one showBannerTopCenter relies on.
     */
    private void setPos() {
        if (this.mPos == 1) {
            this.mParams.gravity = Gravity.TOP | Gravity.LEFT;
            return;
        } else if (this.mPos == 3) {
            this.mParams.gravity = Gravity.TOP | Gravity.RIGHT;
            return;
        } else if (this.mPos == 4) {
            this.mParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
            return;
        } else if (this.mPos == 5) {
            this.mParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            return;
        } else if (this.mPos == 6) {
            this.mParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            return;
        } else {
            this.mParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            return;
        }
    }
}
