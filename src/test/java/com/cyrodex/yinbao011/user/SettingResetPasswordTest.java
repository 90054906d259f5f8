/*
 * Covers SettingActivity's version line and its reset, clear-cache and logout entries, then
 * ResetPasswordActivity's mask toggles, input checks and server call. Clearing the cache wipes the
 * user name and the login flag, while logout keeps the name. Both start LoginActivity and finish
 * the open screens. The reset test proves the new password reached the backend by sending its own
 * user/login requests through loginCode.
 */
package com.cyrodex.yinbao011.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrodex.yinbao011.AppRobolectric;
import com.cyrodex.yinbao011.Constant;
import com.cyrodex.yinbao011.R;
import com.cyrodex.yinbao011.user.activity.LoginActivity;
import com.cyrodex.yinbao011.user.activity.ResetPasswordActivity;
import com.cyrodex.yinbao011.user.activity.SettingActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SettingResetPasswordTest extends AppRobolectric {

    private static final String LOGIN = LoginActivity.class.getName();

    @Test
    public void settingShowsVersionOpensResetAndClearsCacheOrLogsOutToLogin() {
        logIn("1", "zhangsan", "123456", "1");
        SettingActivity setting = start(SettingActivity.class);
        assertEquals("v 1.0.0", ((TextView) setting.findViewById(R.id.tv_setting_version)).getText().toString());
        setting.findViewById(R.id.linearlayout_setting_ResetPassword).performClick();
        assertEquals(ResetPasswordActivity.class.getName(), nextStarted(setting));
        // Opening reset on top of settings lets the clear-cache step show that every open screen
        // finishes, not only the one clicked.
        ResetPasswordActivity reset = start(ResetPasswordActivity.class);

        setting.findViewById(R.id.layout_clear).performClick();
        assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", prefs().getUserName());
        assertFalse(prefs().isLogin());
        assertEquals(LOGIN, nextStarted(setting));
        assertTrue(setting.isFinishing() && reset.isFinishing());

        logIn("1", "zhangsan", "123456", "1");
        setting = start(SettingActivity.class);
        // Logout clears the login flag only; the stored name remains.
        setting.findViewById(R.id.bt_setting_quiet).performClick();
        assertFalse(prefs().isLogin());
        assertEquals("zhangsan", prefs().getUserName());
        assertEquals(LOGIN, nextStarted(setting));
        assertTrue(setting.isFinishing());
    }

    @Test
    public void resetTogglesFieldsChangesPasswordAndLogsOut() throws Exception {
        logIn("1", "zhangsan", "123456", "1");
        SettingActivity setting = start(SettingActivity.class);
        ResetPasswordActivity reset = start(ResetPasswordActivity.class);
        // Each pair is a password field and its show toggle. The field starts unmasked and each
        // click flips it, so the three checks see off, on, off; the third click leaves it masked
        // before the text is typed.
        for (int[] ids : new int[][]{{R.id.user_resert_uname, R.id.linearlayout_reset_show},
                {R.id.user_resert_pwd, R.id.linearlayout_confirm_reset_show}}) {
            EditText field = reset.findViewById(ids[0]);
            for (boolean masked : new boolean[]{false, true, false}) {
                assertEquals(masked, field.getTransformationMethod() instanceof PasswordTransformationMethod);
                reset.findViewById(ids[1]).performClick();
            }
            field.setText("abc12345");
        }
        // Both fields now hold abc12345. Success must log out, open login and finish both reset
        // and settings.
        reset.findViewById(R.id.bt_reset_send).performClick();
        awaitToast("密码重置成功");
        assertFalse(prefs().isLogin());
        assertEquals(LOGIN, nextStarted(reset));
        assertTrue(reset.isFinishing() && setting.isFinishing());
        // The old password must now get code 400 and the new one 200.
        assertEquals("400", loginCode("123456"));
        assertEquals("200", loginCode("abc12345"));
    }

    @Test
    public void resetRefusesInOrderAndShowsServerError() throws Exception {
        // Every local check passes for user 99 in the end, but the request is refused with 用户不存在.
        // A refused reset must keep the login and the screen.
        logIn("99", "nobody", "123456", "1");
        ResetPasswordActivity reset = start(ResetPasswordActivity.class);
        EditText pwd = reset.findViewById(R.id.user_resert_uname);
        EditText confirm = reset.findViewById(R.id.user_resert_pwd);
        String length = "请输入6-18位字母数字密码";
        String max = "x".repeat(18);
        // Lengths 0, 5 and 19 fail the 6-to-18 rule. Then come an empty confirmation and a
        // 17-character mismatch, each checked only after the length passes.
        String[][] cases = {{"", "", length}, {"12345", "12345", length}, {max + "x", max + "x", length},
                {max, "", "请输入确认密码"}, {max, "x".repeat(17), "两次输入密码不一致"}};
        for (String[] c : cases) {
            pwd.setText(c[0]);
            confirm.setText(c[1]);
            reset.findViewById(R.id.bt_reset_send).performClick();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        confirm.setText(max);
        reset.findViewById(R.id.bt_reset_send).performClick();
        awaitToast("用户不存在");
        assertTrue(prefs().isLogin());
        assertFalse(reset.isFinishing());
    }

    /** The code of the backend's answer to zhangsan's user/login. */
    private static String loginCode(String password) throws Exception {
        // Posts straight to the backend, bypassing the app, so the answer reflects only server
        // state. setDoOutput with a write makes HttpURLConnection send a POST.
        HttpURLConnection c = (HttpURLConnection) new URL(Constant.BASE_URL + "user/login").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("{\"username\":\"zhangsan\",\"password\":\"" + password + "\"}")
                .getBytes(StandardCharsets.UTF_8));
        String answer = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Keeps only the digits of the "code" field. A body without such a field would come back
        // whole.
        return answer.replaceAll(".*\"code\":\"(\\d+)\".*", "$1");
    }
}
