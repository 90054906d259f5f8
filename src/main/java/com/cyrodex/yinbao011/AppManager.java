/*
 * Keeps a stack of open activities in one lazily created instance, so they can be finished
 * newest-first, one at a time or all at once, and the process ended on exit. Activities are pushed
 * by addActivity, and both finish methods pop an activity before calling finish, so a finished
 * activity is no longer held.
 */
package com.cyrodex.yinbao011;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

/**
 * 管理所有打开的Activity
 */
public class AppManager {

    private static AppManager sInstance;
    private final Stack<Activity> mActivityStack = new Stack<>();

    /**
     * Created on the first call; every later call returns that same instance.
     */
    public static AppManager getInstance() {
        if (sInstance == null) {
            sInstance = new AppManager();
        }
        return sInstance;
    }

    public void addActivity(Activity activity) {
        mActivityStack.add(activity);
    }

    /**
     * 结束最后加入的Activity
     */
    public void finishActivity() {
        if (!mActivityStack.isEmpty()) {
            mActivityStack.pop().finish();
        }
    }

    public void finishAllActivity() {
        while (!mActivityStack.isEmpty()) {
            mActivityStack.pop().finish();
        }
    }

    /**
     * 退出应用，不在后台时结束进程
     */
    public void AppExit(Context context, boolean isBackground) {
        finishAllActivity();
        // The process is killed only when isBackground is false; otherwise the activities are
        // finished and the process stays alive.
        if (!isBackground) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
