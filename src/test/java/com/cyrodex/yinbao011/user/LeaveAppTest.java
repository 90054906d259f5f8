/*
 * Checks that leaving the app finishes every open activity and kills the process. This holds both
 * for the back arrow on the login title bar and for two back presses within two seconds, on either
 * login or home. back hands a key-down straight to onKeyDown. leavesOnSecondBack times the presses
 * with Robolectric's shadow clock, while the other activity stays open beneath.
 */
package com.cyrodex.yinbao011.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Process;
import android.view.KeyEvent;

import com.cyrodex.yinbao011.AppRobolectric;
import com.cyrodex.yinbao011.R;
import com.cyrodex.yinbao011.home.activity.HomeActivity;
import com.cyrodex.yinbao011.user.activity.LoginActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

public class LeaveAppTest extends AppRobolectric {

    private static void back(Activity activity) {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backArrowOnTheFormFinishesEveryScreen() {
        logIn("1", "zhangsan", "123456", "1");
        HomeActivity home = start(HomeActivity.class);
        LoginActivity login = start(LoginActivity.class);
        // The arrow must end the whole app, including the home screen below, not just the login
        // screen.
        login.findViewById(R.id.base_titlebar_back).performClick();
        assertTrue(login.isFinishing());
        assertTrue(home.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void backTwiceWithinTwoSecondsLeavesFromLoginAndHome() {
        logIn("1", "zhangsan", "123456", "1");
        HomeActivity home = start(HomeActivity.class);
        // Run once with login on top of home and once the other way round. clearKilledProcesses
        // resets the kill record between the runs.
        leavesOnSecondBack(start(LoginActivity.class), home);

        ShadowProcess.clearKilledProcesses();
        LoginActivity login = start(LoginActivity.class);
        leavesOnSecondBack(start(HomeActivity.class), login);
    }

    private static void leavesOnSecondBack(Activity activity, Activity other) {
        // The 3 s advance keeps this first press well clear of any earlier press.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        back(activity);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // 2100 ms is past the 2 s window, so this press counts as a first one again.
        // ShadowToast.reset ensures the toast checked next is a new one, not the earlier text.
        ShadowSystemClock.advanceBy(Duration.ofMillis(2100));
        ShadowToast.reset();
        back(activity);
        assertEquals("a press after 2 s is a first one", "再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        // 1900 ms is inside the window, so this press finishes both activities and kills the
        // process.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1900));
        back(activity);
        assertTrue(activity.isFinishing());
        assertTrue(other.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
