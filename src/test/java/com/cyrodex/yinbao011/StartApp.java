/*
 * Launches the app as a user would, under Robolectric. It finds the launcher activity through the
 * package manager, starts it, lets three seconds of main-looper time pass, then starts the
 * activity the splash asked for. The visible texts of each screen are printed.
 */
package com.cyrodex.yinbao011;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Starts the app in its host (README): the launcher activity under Robolectric, with the backend
 * replacement running, and prints the screen that the splash opens. Not part of the test run.
 */
@Config(instrumentedPackages = "com.cyrodex.yinbao011.home.activity")
public class StartApp extends AppRobolectric {

    @Test
    public void run() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        print("launched", splash);
        // idleFor moves the paused looper's clock forward, so tasks posted with up to three
        // seconds' delay run without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Null if the splash started nothing within that time, in which case the next line throws.
        Intent next = shadowOf(splash).getNextStartedActivity();
        print("opened", Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get());
    }

    private static void print(String what, Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println(what + ": " + activity.getClass().getSimpleName() + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // Only shown, non-empty TextViews are collected; buttons are TextViews too, so their
        // labels appear.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        // The loop condition also checks the type, so a view that is not a ViewGroup is never
        // cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
