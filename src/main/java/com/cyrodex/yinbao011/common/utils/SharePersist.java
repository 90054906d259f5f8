/*
 * Stores long values under string keys in the private share_persist preferences file, reached
 * through a lazily created instance that holds no state.
 */
package com.cyrodex.yinbao011.common.utils;

import android.content.Context;

/**
 * 持久化的简单键值
 */
public class SharePersist {

	private static final String SP_NAME = "share_persist";
	private static SharePersist sInstance;

	public static SharePersist getInstance() {
		if (sInstance == null) {
			sInstance = new SharePersist();
		}
		return sInstance;
	}

	public long getLong(Context context, String key) {
		// A missing key reads as 0.
		return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getLong(key, 0L);
	}

	public void putLong(Context context, String key, long value) {
		// commit writes synchronously on the calling thread, and its success flag is ignored.
		context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putLong(key, value).commit();
	}
}
