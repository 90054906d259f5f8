/*
 * Starts the home or guide activity from a given context with a plain explicit intent that carries
 * no extras or flags.
 */
package com.cyrodex.yinbao011.home.utils;

import android.content.Context;
import android.content.Intent;

import com.cyrodex.yinbao011.home.activity.GuideActivity;
import com.cyrodex.yinbao011.home.activity.HomeActivity;

/**
 * 功能： UI跳转
 */
public class HomeUiGoto {

    /**
     * Without a new-task flag, the context should be an Activity.
     */
    public static void gotoHome(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        context.startActivity(intent);
    }

    public static void gotoGuide(Context context) {
        Intent intent = new Intent(context, GuideActivity.class);
        context.startActivity(intent);
    }

}
