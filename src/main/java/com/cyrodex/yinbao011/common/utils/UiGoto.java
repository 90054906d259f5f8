/*
 * Single entry point for opening BrowserActivity, which receives the URL and title as the
 * "web_url" and "web_title" extras.
 */
package com.cyrodex.yinbao011.common.utils;

import android.content.Context;
import android.content.Intent;

import com.cyrodex.yinbao011.common.activity.BrowserActivity;

/**
 * 页面跳转统一入口
 * 
 */
public class UiGoto {
	public static void gotoBrowser(Context context, String url, String title) {
		Intent it = new Intent(context, BrowserActivity.class);
		it.putExtra("web_title", title);
		it.putExtra("web_url", url);
		context.startActivity(it);
	}

	public static void gotoBrowser(Context context, String url) {
		Intent it = new Intent(context, BrowserActivity.class);
		// The title extra is set to empty text rather than left absent.
		it.putExtra("web_title", "");
		it.putExtra("web_url", url);
		context.startActivity(it);
	}
}
