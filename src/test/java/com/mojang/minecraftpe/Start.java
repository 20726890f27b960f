/*
 * Starts the program under Robolectric: the host activity asks for an interstitial, then pauses
 * and ends, printing the log and the window's views. Run with -Dtest=Start.
 */
package com.mojang.minecraftpe;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() {
        ShadowLog.stream = System.out;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        controller.get().showInterstitial();
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(controller.get().getWindowManager())).getViews()) {
            System.out.println(view + " " + view.getLayoutParams());
        }
        controller.pause().stop().destroy();
    }
}
