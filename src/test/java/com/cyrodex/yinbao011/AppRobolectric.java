package com.cyrodex.yinbao011;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import backend.BackendServer;

import com.cyrodex.yinbao011.common.utils.PrefUtils;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Base of the app's tests: a fresh backend replacement per test, the app's singletons reset,
 * and helpers to wait for answers that come back on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRobolectric {

    protected BackendServer backend;

    @Before
    public void startApp() throws Exception {
        for (Class<?> c : new Class<?>[]{PrefUtils.class, AppManager.class}) {
            java.lang.reflect.Field f = c.getDeclaredField("sInstance");
            f.setAccessible(true);
            f.set(null, null);
        }
        backend = BackendServer.start(0);
        Constant.BASE_URL = "http://127.0.0.1:" + backend.getPort() + "/";
    }

    @After
    public void stopApp() {
        backend.stop();
    }

    protected static PrefUtils prefs() {
        return PrefUtils.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Stores a logged-in user as LoginFragment does after user/login. */
    protected static void logIn(String id, String name, String password, String level) {
        prefs().setUserID(id);
        prefs().setUserName(name);
        prefs().setUserPassword(password);
        prefs().setUserLevel(level);
        prefs().setIsLogin(true);
    }

    /** Runs the main looper until the condition holds (answers arrive from other threads). */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }

    protected static void awaitToast(String text) throws InterruptedException {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** The class of the next activity started from the given one, or null. */
    protected static String nextStarted(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
