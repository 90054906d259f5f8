/*
 * Splash screen that routes to the guide, home or login screen. With a network connection, each
 * onResume starts a ticker that re-posts itself on whole seconds of uptime until more than 2000 ms
 * have passed, then routes and finishes. Without a connection, only a tap on the start_end image
 * routes. onPause and onDestroy remove the pending tick, so no route fires after the screen leaves
 * the foreground.
 */
package com.cyrodex.yinbao011.home.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrodex.yinbao011.R;
import com.cyrodex.yinbao011.common.utils.NetUtils;
import com.cyrodex.yinbao011.common.utils.PrefUtils;
import com.cyrodex.yinbao011.common.utils.ValidateUtils;
import com.cyrodex.yinbao011.home.utils.HomeUiGoto;
import com.cyrodex.yinbao011.user.utils.UserUiGoto;
import com.umeng.analytics.MobclickAgent;

public class StartActivity extends Activity {

    long startTime = 0;
    private long elapsed;
    private boolean resumed = true;
    private Runnable mTicker;
    private Handler stepTimeHandler;
    @BindView(R.id.start_end)
    ImageView mStartEnd;

    protected void onCreate(Bundle savedInstanceState) {
        //启动友盟统计
        MobclickAgent.setDebugMode(true);//调试模式
        MobclickAgent.openActivityDurationTrack(false);//不开启友盟页面名称自动收集功能

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_start);
        ButterKnife.bind(this);
        mStartEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tap routing checks only the first-run flag, not the stored version code that the
                // timed route also compares.
                if (PrefUtils.getInstance(StartActivity.this).isFirst()) {//显示引导页
                    HomeUiGoto.gotoGuide(StartActivity.this);
                } else if (PrefUtils.getInstance(StartActivity.this).isLogin()) {
                    HomeUiGoto.gotoHome(StartActivity.this);

                } else {
                    UserUiGoto.gotoLogin(StartActivity.this);

                }

                finish();
                // The handler exists only after initView has run, so it is null when onResume
                // found no network.
                if (stepTimeHandler != null) {
                    stepTimeHandler.removeCallbacks(mTicker);
                }

            }
        });
        if (NetUtils.isConn(this) && !resumed) {
        }
    }

    public void initView() {
        // Each call builds a new handler and ticker and resets startTime, so every resume restarts
        // the full 2000 ms wait.
        stepTimeHandler = new Handler();
        startTime = System.currentTimeMillis();
        mTicker = new Runnable() {
            public void run() {
                elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 2000) {
                    if (PrefUtils.getInstance(StartActivity.this).isFirst()
                            || PrefUtils.getInstance(StartActivity.this).getVersionCode() < ValidateUtils
                                    .getVersion(StartActivity.this)) {// 版本更新之后引导页显示
                        HomeUiGoto.gotoGuide(StartActivity.this);
                    } else if (PrefUtils.getInstance(StartActivity.this).isLogin()) {
                        HomeUiGoto.gotoHome(StartActivity.this);
                    } else {
                        UserUiGoto.gotoLogin(StartActivity.this);
                    }
                    finish();
                    stepTimeHandler.removeCallbacks(mTicker);
                } else {
                    long now = SystemClock.uptimeMillis();
                    // Rounds up to the next whole second. At uptime 12345 ms, 12345 % 1000 is 345,
                    // so next is 13000. Ticks then fall near 655, 1655 and 2655 ms after start,
                    // and the last one routes.
                    long next = now + (1000 - now % 1000);
                    stepTimeHandler.postAtTime(mTicker, next);
                }
            }
        };
        // The first tick runs at once, with elapsed near 0, and schedules the rest.
        mTicker.run();
    }

    public void initData() {
    }

    @Override
    protected void onResume() {
        if (NetUtils.isConn(this)) {// 有网络
            resumed = false;
            initView();
            initData();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Dropping the pending tick stops routing while paused; the next onResume starts a fresh
        // countdown.
        if (stepTimeHandler != null) {
            stepTimeHandler.removeCallbacks(mTicker);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (stepTimeHandler != null) {
            stepTimeHandler.removeCallbacks(mTicker);
        }
        super.onDestroy();
    }

}
