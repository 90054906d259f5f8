/*
 * Main screen that shows three pages, Home1Fragment, HomeAdvert2Fragment and UserFragment, in a
 * pager that cannot be swiped and is driven by a bottom tab layout. initView resets the stored
 * daily money when the stored day differs from today, then pads the root layout below the status
 * bar. Between onStart and onStop the activity receives ChangeThemeEvent on the main thread and
 * recolors the status bar. The back key exits only when pressed twice within 2000 ms.
 */
package com.cyrodex.yinbao011.home.activity;

import android.os.Build;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.cyrodex.yinbao011.AppManager;
import com.cyrodex.yinbao011.R;
import com.cyrodex.yinbao011.common.base.BaseActivity;
import com.cyrodex.yinbao011.common.utils.PrefUtils;
import com.cyrodex.yinbao011.common.widget.HomeAdbTabLayout;
import com.cyrodex.yinbao011.common.widget.NoSlideViewPager;
import com.cyrodex.yinbao011.common.widget.SystemBarTintManager;
import com.cyrodex.yinbao011.home.adapter.HomeFragmentAdapter;
import com.cyrodex.yinbao011.home.eventbus.ChangeThemeEvent;
import com.cyrodex.yinbao011.home.fragment.Home1Fragment;
import com.cyrodex.yinbao011.home.fragment.HomeAdvert2Fragment;
import com.cyrodex.yinbao011.home.fragment.UserFragment;
import com.cyrodex.yinbao011.home.widget.DepthPageTransformer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.adb_viewpager)
    NoSlideViewPager mAdbViewpager;
    @BindView(R.id.adb_main_bottom_tablayout)
    HomeAdbTabLayout mAdbMainBottomTablayout;
    @BindView(R.id.home_layout)
    LinearLayout mHomeLayout;
    private ArrayList<Fragment> mFragmentList;
    private long mLastClickTime = 0;



    /**
     * 设置布局
     *
     * @return 布局
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home_main;
    }

    @Override
    protected void onAfterSetContentLayout() {
        super.onAfterSetContentLayout();

    }

    /**
     * 初始化view
     */
    @Override
    public void initView() {
        getTime();
        setStatusBarSpace();

    }


    /**
     * Formats the current time as yyyyMMdd and compares it with the stored day; when they differ
     * it stores the new day and zeroes the stored money, so the money that advert clicks add to is
     * counted per calendar day.
     */
    private void getTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = formatter.format(curDate);
        if (!str.equals(PrefUtils.getInstance(this).getTime())) {
            PrefUtils.getInstance(this).setTime(str);
            PrefUtils.getInstance(this).setMoney(0);
        }
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        mFragmentList = new ArrayList<Fragment>();
        Fragment homeFragment = new Home1Fragment();
        mFragmentList.add(homeFragment);
        Fragment advert2Fragment = new HomeAdvert2Fragment();
        mFragmentList.add(advert2Fragment);
        Fragment userFragment = new UserFragment();
        mFragmentList.add(userFragment);

        // The order of the list sets the pager positions: 0 is Home1Fragment, 1 the advert list
        // and 2 the user page. Item 0 is shown first.
        mAdbViewpager.setAdapter(new HomeFragmentAdapter(getSupportFragmentManager(), mFragmentList));

        mAdbViewpager.setPageTransformer(true, new DepthPageTransformer());
        // With three pages, a limit of 3 keeps all of them attached, so switching tabs does not
        // recreate their views.
        mAdbViewpager.setOffscreenPageLimit(3);
        mAdbViewpager.setScanScroll(false);//不可滚动
        mAdbViewpager.setCurrentItem(0);

        mAdbMainBottomTablayout.setViewPager(mAdbViewpager);

        AppManager.getInstance().addActivity(this);
    }

    /**
     * 状态栏占位
     */
    private void setStatusBarSpace() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // tintManager comes from BaseActivity; the top padding equals the status bar height,
            // so content starts below the bar on KitKat and later.
            mHomeLayout.setPadding(0, tintManager.getConfig().getStatusBarHeight(), 0, 0);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Registration is paired with onStop, so theme events arrive only while the activity is
        // started and it is never registered twice, which EventBus rejects.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Left empty so that the back key, still passed on by the super call in onKeyDown, never
     * closes the activity by itself; exiting goes only through the double-press check.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: presses at 10000 and 11500 ms of uptime. The first is more than 2000 ms
            // after 0 and shows the hint; the second comes 1500 ms later and exits.
            if (isSingleClick(2000)) {
                showMsg("再按一次退出程序");
            } else {
                AppManager.getInstance().AppExit(HomeActivity.this, false);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns false if less than timeout ms have passed since the last accepted press, and leaves
     * the stored time unchanged; otherwise it records now and returns true.
     */
    public boolean isSingleClick(int timeout) {
        if ((SystemClock.elapsedRealtime() - mLastClickTime) < timeout) {
            return false;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        return true;
    }

    /**
     * 改变主题
     *
     * @param changeThemeEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeThemeEvent changeThemeEvent) {
        // Posted by HomeFragment after a pattern change; pattern 0 picks the base color and any
        // other value picks the blue color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintColor(this.getResources().getColor(
                    PrefUtils.getInstance(this).getPattern() == 0 ? R.color.common_base_color : R.color.common_base_blue_color));
        }
    }
}
