/*
 * Opens the test screens. List and grid share TestListActivity and differ only in the FLAG extra.
 * Glide has its own activity, and the web entry opens a fixed Android developer page through
 * UiGoto.
 */
package com.cyrodex.yinbao011.ztest.utils;

import android.content.Context;
import android.content.Intent;

import com.cyrodex.yinbao011.common.utils.UiGoto;
import com.cyrodex.yinbao011.ztest.activity.TestGlideActivity;
import com.cyrodex.yinbao011.ztest.activity.TestListActivity;

/**
 * 测试页面跳转
 */
public class TestUiGoto {

    public static void gotoTestList(Context context) {
        gotoTestList(context, "list");
    }

    public static void gotoTestGrid(Context context) {
        gotoTestList(context, "grid");
    }

    private static void gotoTestList(Context context, String flag) {
        Intent intent = new Intent(context, TestListActivity.class);
        // Only the values "list" and "grid" are passed in this class.
        intent.putExtra("FLAG", flag);
        context.startActivity(intent);
    }

    public static void gotoTestGlide(Context context) {
        context.startActivity(new Intent(context, TestGlideActivity.class));
    }

    public static void gotoTestWeb(Context context) {
        UiGoto.gotoBrowser(context, "https://developer.android.com/", "测试网页");
    }
}
