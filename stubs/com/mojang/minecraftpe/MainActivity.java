/*
 * Stand-in for the host game's activity (the game itself is not rebuilt): it creates the
 * ad helper, puts the banner up and passes on the lifecycle.
 */
package com.mojang.minecraftpe;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {
    private BannerandUnity ads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ads = new BannerandUnity(this);
        BannerandUnity.showBannerTopCenter(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ads.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ads.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ads.destroy();
    }

    public void showInterstitial() {
        ads.showInter();
    }
}
