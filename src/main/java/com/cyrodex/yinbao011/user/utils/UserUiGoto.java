/*
 * Static helpers that each build an explicit Intent for one user-area activity and start it from
 * the given Context. Only gotoAccountCash carries data: the amount string goes under the extra key
 * "Money", and the receiving activity has to read it back with that exact key.
 */
package com.cyrodex.yinbao011.user.utils;

import android.content.Context;
import android.content.Intent;

import com.cyrodex.yinbao011.user.activity.AccountActivity;
import com.cyrodex.yinbao011.user.activity.AccountCashActivity;
import com.cyrodex.yinbao011.user.activity.AddBankActivity;
import com.cyrodex.yinbao011.user.activity.LoginActivity;
import com.cyrodex.yinbao011.user.activity.ResetPasswordActivity;
import com.cyrodex.yinbao011.user.activity.SettingActivity;

/**
 * <pre>
 *     desc   : 跳转
 * </pre>
 */
public class UserUiGoto {
    /**
     * No FLAG_ACTIVITY_NEW_TASK is added here or below, so callers should pass an Activity
     * context, because Android refuses to start an activity from other contexts without that flag.
     */
    public static void gotoLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    public static void gotoSetting(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    public static void gotoResetPassword(Context context) {
        Intent intent = new Intent(context, ResetPasswordActivity.class);
        context.startActivity(intent);
    }

    public static void gotoAccount(Context context) {
        Intent intent = new Intent(context, AccountActivity.class);
        context.startActivity(intent);
    }

    public static void gotoAddBank(Context context) {
        Intent intent = new Intent(context, AddBankActivity.class);
        context.startActivity(intent);
    }

    /**
     * The money string is passed through unchanged, with no parsing or check, so a null or
     * malformed amount reaches AccountCashActivity as is.
     */
    public static void gotoAccountCash(Context context, String money) {
        Intent intent = new Intent(context, AccountCashActivity.class);
        intent.putExtra("Money", money);
        context.startActivity(intent);
    }
}
