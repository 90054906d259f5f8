/*
 * Checks where StartActivity and GuideActivity send the user, based on three prefs: the first-run
 * flag, the stored version code and the login flag. afterSplash starts a new splash, checks that
 * nothing has started yet, then advances the main looper 3000 ms and returns the class started.
 * Because of that, each call in one test sees only the prefs set before it.
 */
package com.cyrodex.yinbao011.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cyrodex.yinbao011.AppRobolectric;
import com.cyrodex.yinbao011.R;
import com.cyrodex.yinbao011.common.utils.ValidateUtils;
import com.cyrodex.yinbao011.home.activity.GuideActivity;
import com.cyrodex.yinbao011.home.activity.HomeActivity;
import com.cyrodex.yinbao011.home.activity.StartActivity;
import com.cyrodex.yinbao011.user.activity.LoginActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The splash's timer reads System.currentTimeMillis: instrumented, it follows the test's clock. */
@Config(instrumentedPackages = "com.cyrodex.yinbao011.home.activity")
public class StartGuideTest extends AppRobolectric {

    private String afterSplash() {
        StartActivity start = start(StartActivity.class);
        assertNull(nextStarted(start));
        // 3000 ms must cover the splash timer, which must by then have finished the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue(start.isFinishing());
        return nextStarted(start);
    }

    @Test
    public void splashRoutesByFirstRunVersionAndLogin() {
        assertEquals(GuideActivity.class.getName(), afterSplash());

        // Clearing isFirst alone still leads to the guide while the stored version code differs
        // from the app's. Only when both are set does the login flag choose between login and
        // home.
        prefs().setIsFirst(false);
        assertEquals(GuideActivity.class.getName(), afterSplash());

        prefs().setVersionCode(ValidateUtils.getVersion(RuntimeEnvironment.getApplication()));
        assertEquals(LoginActivity.class.getName(), afterSplash());

        prefs().setIsLogin(true);
        assertEquals(HomeActivity.class.getName(), afterSplash());
    }

    @Test
    public void tapOnSplashRoutesAtOnce() {
        prefs().setIsFirst(false);
        prefs().setIsLogin(true);
        StartActivity start = start(StartActivity.class);
        // Tapping start_end routes at once by the same prefs, without waiting for the timer.
        start.findViewById(R.id.start_end).performClick();
        assertEquals(HomeActivity.class.getName(), nextStarted(start));
        assertTrue(start.isFinishing());
    }

    @Test
    public void guideRecordsItWasSeenThenOpensLoginOrHome() {
        GuideActivity guide = start(GuideActivity.class);
        // The start button must store isFirst false and the current version, the pair the splash
        // needs to skip the guide next time.
        guide.findViewById(R.id.guide_start).performClick();
        assertFalse(prefs().isFirst());
        assertEquals(ValidateUtils.getVersion(guide), prefs().getVersionCode());
        assertEquals(LoginActivity.class.getName(), nextStarted(guide));

        prefs().setIsLogin(true);
        guide = start(GuideActivity.class);
        guide.findViewById(R.id.guide_start).performClick();
        assertEquals(HomeActivity.class.getName(), nextStarted(guide));
    }
}
