/*
 * Shows a short toast; BaseApiClient calls it on the main thread through a Handler.
 */
package com.cyrodex.yinbao011.common.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

	public static void showShort(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}
}
