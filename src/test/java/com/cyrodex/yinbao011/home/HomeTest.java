/*
 * Drives HomeActivity and BrowserActivity under Robolectric and checks what each user action leads
 * to: the pager and tab state, the earnings and day stored in prefs, or the next activity started.
 * The three static helpers walk down from the activity to the pager's current fragment, then its
 * RecyclerView, then one row's title and price text. The ad rows arrive asynchronously, so every
 * test that reads them first awaits the adapter's item count. Only after that can
 * findViewHolderForAdapterPosition return a holder. Prefs set before a start decide the user level
 * the ad request uses and whether the stored earnings belong to today.
 */
package com.cyrodex.yinbao011.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.cyrodex.yinbao011.AppRobolectric;
import com.cyrodex.yinbao011.R;
import com.cyrodex.yinbao011.common.activity.BrowserActivity;
import com.cyrodex.yinbao011.home.activity.HomeActivity;
import com.cyrodex.yinbao011.home.adapter.HomeFragmentAdapter;
import com.cyrodex.yinbao011.user.activity.AccountActivity;
import com.cyrodex.yinbao011.user.activity.SettingActivity;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class HomeTest extends AppRobolectric {

    /**
     * Goes through the adapter to the fragment at the current item, so the result follows every
     * page change; the view is null until that fragment has created it.
     */
    private static View page(HomeActivity home) {
        ViewPager pager = home.findViewById(R.id.adb_viewpager);
        return ((HomeFragmentAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    private static RecyclerView list(HomeActivity home) {
        return page(home).findViewById(R.id.base_recycler);
    }

    private static String item(HomeActivity home, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which is why
        // callers await the item count first. The result joins title and price with one space, as
        // in "家电以旧换新 0.80元".
        View item = list(home).findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) item.findViewById(R.id.tv_advert_title)).getText() + " "
                + ((TextView) item.findViewById(R.id.tv_advert_price)).getText();
    }

    @Test
    public void tabsShowTheirPagesAndEarningsResetOnANewDay() {
        logIn("1", "zhangsan", "123456", "1");
        // The stored day 20000101 can never be today, so the first start must zero the 2.5
        // earnings and store today's yyyyMMdd. A second start on that same day then leaves the 1.5
        // untouched.
        prefs().setTime("20000101");
        prefs().setMoney(2.5f);
        HomeActivity home = start(HomeActivity.class);
        assertEquals(0f, prefs().getMoney(), 0f);
        assertEquals(new SimpleDateFormat("yyyyMMdd").format(new Date()), prefs().getTime());
        prefs().setMoney(1.5f);
        start(HomeActivity.class);
        assertEquals(1.5f, prefs().getMoney(), 0f);

        ViewPager pager = home.findViewById(R.id.adb_viewpager);
        ViewGroup tabs = home.findViewById(R.id.adb_main_bottom_tablayout);
        // Tab children are clicked by index, and the pager item must follow: child 2 selects page
        // 2 and deselects child 0.
        tabs.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(2).isSelected());
        assertFalse(tabs.getChildAt(0).isSelected());
        tabs.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());

        // Drags left from x=300 in 40-pixel steps (280, 240 … 40, seven moves) and lifts at 0. The
        // assertion expects the pager to stay on page 1, so page changes must come only from the
        // tabs.
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 200, 0));
        for (int x = 280; x > 0; x -= 40) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 300 - x, MotionEvent.ACTION_MOVE, x, 200, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 0, 200, 0));
        assertEquals(1, pager.getCurrentItem());
    }

    /** Pulls the list down; the spinner's end, which only a drawn frame delivers, is sent by hand. */
    private static void pullToRefresh(View refresh) throws Exception {
        long t = SystemClock.uptimeMillis();
        // Presses at y=10, then moves every 50 pixels down to 450, with event times equal to the y
        // values, and lifts at t+500. That 440-pixel pull is expected to leave the layout
        // refreshing.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 50; y <= 450; y += 50) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 100, 450, 0));
        assertTrue(((SwipeRefreshLayout) refresh).isRefreshing());
        // View.onAnimationEnd is protected, hence the reflection. It is called directly on the
        // layout's child at index 1.
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(((ViewGroup) refresh).getChildAt(1));
    }

    @Test
    public void adListIsFetchedForTheLevelOnStartRefreshAndReturn() throws Exception {
        logIn("2", "lisi", "654321", "2");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        // User level 2 gets two ads, each price shown with two decimals.
        await(() -> list(home).getAdapter().getItemCount() == 2);
        assertEquals("家电以旧换新 0.80元", item(home, 0));
        assertEquals("旅游度假套餐 1.00元", item(home, 1));

        // Changing the stored level just before the pull shows that the refresh reads the level
        // from prefs again. Level 3 yields a single ad.
        prefs().setUserLevel("3");
        pullToRefresh(page(home).findViewById(R.id.base_swipe_refresh));
        await(() -> list(home).getAdapter().getItemCount() == 1);
        assertEquals("高端汽车试驾体验 2.00元", item(home, 0));

        prefs().setUserLevel("1");
        // Pause, stop, restart and resume bring the same activity back to the front; the list
        // reloading with level 1 ads shows the fetch also runs on return.
        controller.pause().stop().restart().resume();
        await(() -> list(home).getAdapter().getItemCount() == 2);
        assertEquals("新品手机限时特惠 0.50元", item(home, 0));
    }

    @Test
    public void openingAnAdPaysOnceADayAndOpensItsPage() throws Exception {
        logIn("1", "zhangsan", "123456", "1");
        HomeActivity home = start(HomeActivity.class);
        await(() -> list(home).getAdapter().getItemCount() == 2);
        // The click first posts the hit, and the browser starts only after the answer.
        // peekNextStartedActivity is used for waiting because, unlike getNextStartedActivity, it
        // leaves the intent in place.
        list(home).findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://ads.example.com/phone", intent.getStringExtra("web_url"));
        assertEquals("新品手机限时特惠", intent.getStringExtra("web_title"));
        // The earnings rise by this ad's hit price, 0.50.
        assertEquals(0.5f, prefs().getMoney(), 0.001f);

        // BackendServer keys hits by user, ad and today's date, so the same click again is
        // refused. The toast appears, the earnings stay 0.5 and nothing starts.
        list(home).findViewHolderForAdapterPosition(0).itemView.performClick();
        awaitToast("今天已经点击过,请您明天再点击");
        assertEquals(0.5f, prefs().getMoney(), 0.001f);
        assertNull(nextStarted(home));
    }

    @Test
    public void userTabLeadsToAccountAndSettings() {
        logIn("1", "zhangsan", "123456", "1");
        HomeActivity home = start(HomeActivity.class);
        ((ViewGroup) home.findViewById(R.id.adb_main_bottom_tablayout)).getChildAt(2).performClick();
        // Page 2's view holds the account and settings entries, and each click must start its
        // activity directly.
        page(home).findViewById(R.id.user_account).performClick();
        assertEquals(AccountActivity.class.getName(), nextStarted(home));
        page(home).findViewById(R.id.user_setting).performClick();
        assertEquals(SettingActivity.class.getName(), nextStarted(home));
    }

    @Test
    public void browserLoadsTheUrlUnderTheTitle() {
        // The page comes from extra web_url and the title bar text from web_title. Robolectric's
        // WebView shadow records the last URL passed to loadUrl.
        BrowserActivity browser = start(BrowserActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                BrowserActivity.class).putExtra("web_url", "http://ads.example.com/car").putExtra("web_title", "试驾"));
        WebView web = browser.findViewById(R.id.browser_webview);
        assertEquals("http://ads.example.com/car", shadowOf(web).getLastLoadedUrl());
        assertEquals("试驾", ((TextView) browser.findViewById(R.id.base_titlebar_text)).getText().toString());
    }
}
