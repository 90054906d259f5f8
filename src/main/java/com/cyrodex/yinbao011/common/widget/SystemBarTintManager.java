/*
 * Subclass of the systembartint library's tint manager that adds nothing beyond a pass-through
 * Activity constructor.
 */
package com.cyrodex.yinbao011.common.widget;

import android.app.Activity;

/**
 * 沉浸式状态栏，由systembartint库完成
 */
public class SystemBarTintManager extends com.readystatesoftware.systembartint.SystemBarTintManager {

    public SystemBarTintManager(Activity activity) {
        super(activity);
    }
}
