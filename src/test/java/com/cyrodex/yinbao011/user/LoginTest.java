/*
 * Tests LoginActivity's two pages, the password login and the one-click login, each on a freshly
 * started activity held in the login field. submit types a name and password and presses the login
 * button. Successful logins are awaited through the login flag in prefs, because the answer
 * arrives asynchronously. They must then have stored the user and started HomeActivity.
 */
package com.cyrodex.yinbao011.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.EditText;

import com.cmic.sso.sdk.auth.AuthnHelper;
import com.cyrodex.yinbao011.AppRobolectric;
import com.cyrodex.yinbao011.R;
import com.cyrodex.yinbao011.home.activity.HomeActivity;
import com.cyrodex.yinbao011.user.activity.LoginActivity;
import com.cyrodex.yinbao011.user.fragment.ChooseLoginFragment;
import com.cyrodex.yinbao011.user.fragment.LoginFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppRobolectric {

    private LoginActivity login;

    private void submit(String name, String password) {
        ((EditText) login.findViewById(R.id.user_login_uname)).setText(name);
        ((EditText) login.findViewById(R.id.user_login_pwd)).setText(password);
        login.findViewById(R.id.user_login_btn).performClick();
    }

    @Test
    public void chooseLoginOffersWeChatAndTurnsToTheForm() {
        login = start(LoginActivity.class);
        ViewPager pager = login.findViewById(R.id.viewpager);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        assertTrue(pages.getItem(0) instanceof ChooseLoginFragment);
        assertTrue(pages.getItem(1) instanceof LoginFragment);
        assertEquals(0, pager.getCurrentItem());

        // The WeChat button only shows a toast and stays on page 0; the mobile button turns to the
        // form on page 1.
        login.findViewById(R.id.user_wenxin_login_btn).performClick();
        assertEquals("微信登录", ShadowToast.getTextOfLatestToast());
        assertEquals(0, pager.getCurrentItem());

        login.findViewById(R.id.user_mobile_login_btn).performClick();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void passwordLoginStoresTheUserAndOpensHome() throws Exception {
        login = start(LoginActivity.class);
        submit("lisi", "654321");
        await(() -> prefs().isLogin());
        assertEquals("2", prefs().getUserID());
        assertEquals("lisi", prefs().getUserName());
        assertEquals("654321", prefs().getUserPassword());
        assertEquals("2", prefs().getUserLevel());
        assertEquals(HomeActivity.class.getName(), nextStarted(login));
    }

    @Test
    public void refusedLoginsStayOnTheForm() throws Exception {
        login = start(LoginActivity.class);
        // Empty name, empty password and a five-digit password are each refused before any
        // request. The absence of any dialog is how the test tells that nothing was posted.
        String[][] cases = {{"", "123456", "请填写用户名"}, {"zhangsan", "", "请填写密码"},
                {"zhangsan", "12345", "请填写正确的密码"}};
        for (String[] c : cases) {
            submit(c[0], c[1]);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        assertNull("nothing posted", ShadowDialog.getLatestDialog());

        // A wrong password of valid length does reach the backend, which answers 用户名或密码错误. The
        // dialog shown during the request must be closed afterwards.
        submit("zhangsan", "654321");
        awaitToast("用户名或密码错误");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(prefs().isLogin());
        assertNull(nextStarted(login));
        assertFalse(login.isFinishing());
    }

    @Test
    public void oneClickLoginOpensHomeOnlyOnSuccessCode() throws Exception {
        login = start(LoginActivity.class);
        Button oneClick = login.findViewById(R.id.user_login_btn2);
        // resultCode is a static field the test sets to choose the answer. With 200002 no login
        // follows; the finally restores 103000, with which the second click logs in.
        AuthnHelper.resultCode = "200002";
        try {
            // Idling first makes a busy looper a reliable sign that the answer has been posted
            // from another thread. The loop spins until then, and the 10 s bound turns a missing
            // answer into a failure.
            shadowOf(Looper.getMainLooper()).idle();
            oneClick.performClick();
            long end = System.currentTimeMillis() + 10000;
            while (shadowOf(Looper.getMainLooper()).isIdle()) {
                assertTrue("no answer", System.currentTimeMillis() < end);
                Thread.onSpinWait();
            }
            // Runs the posted answer, after which there must be no login and nothing started.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(prefs().isLogin());
            assertNull(nextStarted(login));
        } finally {
            AuthnHelper.resultCode = "103000";
        }

        oneClick.performClick();
        await(() -> prefs().isLogin());
        assertEquals("3", prefs().getUserLevel());
        assertEquals(HomeActivity.class.getName(), nextStarted(login));
    }
}
