/*
 * Returns the installed versionCode of the app's own package, or 0 if the package manager cannot
 * find it.
 */
package com.cyrodex.yinbao011.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class ValidateUtils {

	/**
	 * 当前应用的versionCode
	 */
	public static int getVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return 0;
		}
	}
}
