/*
 * Hosts login as a two-page pager: page 0 is a fragment for choosing how to log in, and page 1 is
 * the login form. Other code switches pages through changePage. setStatusBarColor makes the status
 * bar translucent and creates tintManager. setStatusBarSpace then pads the layout by that bar's
 * height, so it relies on tintManager already existing. The system back action is swallowed. A
 * back key press within 2000 ms of an earlier counted press exits the app through AppManager, and
 * a slower press only shows a prompt.
 */
package com.cyrodex.yinbao011.user.activity;

import android.annotation.TargetApi;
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
import com.cyrodex.yinbao011.common.widget.SystemBarTintManager;
import com.cyrodex.yinbao011.home.widget.DepthPageTransformer;
import com.cyrodex.yinbao011.user.adapter.LoginFragmentAdapter;
import com.cyrodex.yinbao011.user.fragment.ChooseLoginFragment;
import com.cyrodex.yinbao011.user.fragment.LoginFragment;
import com.cyrodex.yinbao011.user.widget.NoScrollViewPager;

import java.util.ArrayList;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.viewpager)
    NoScrollViewPager mViewpager;
    @BindView(R.id.login_layout)
    LinearLayout mLoginLayout;

    private ArrayList<Fragment> mFragmentList;
    /**
     * Time of the last back press that counted as a first press, from SystemClock.elapsedRealtime;
     * starts at 0.
     */
    private long mLastClickTime = 0;

    @Override
    protected int getLayoutResId() {
        return R.layout.user_activity_login;
    }

    @Override
    protected void onAfterSetContentLayout() {
        super.onAfterSetContentLayout();
    }

    @Override
    public void initView() {
        // 初始化沉浸式栏
        setStatusBarSpace();
    }

    @Override
    public void initData() {
        mFragmentList = new ArrayList<>();
        // List order sets page indexes: the chooser is 0 and the login form is 1.
        mFragmentList.add(ChooseLoginFragment.newInstance());
        Fragment loginFragment = new LoginFragment();
        mFragmentList.add(loginFragment);
        //导航页面适配器
        mViewpager.setAdapter(new LoginFragmentAdapter(getSupportFragmentManager(), mFragmentList));
        //   设置ViewPager切换动画
        mViewpager.setPageTransformer(true, new DepthPageTransformer());
        //设置缓存页面个数
        mViewpager.setOffscreenPageLimit(1);
        // The pager opens on the chooser page.
        mViewpager.setCurrentItem(0);
        mViewpager.setNoScroll(true);
        AppManager.getInstance().addActivity(this);
    }

    /**
     * page is an index into mFragmentList: 0 chooses how to log in, 1 is the login form.
     */
    public void changePage(int page) {
        mViewpager.setCurrentItem(page);
    }

    /**
     * 初始化沉浸式栏
     */
    private void setStatusBarSpace() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Pads the top by the status bar height so content is not drawn under the translucent
            // bar; tintManager must already be set by setStatusBarColor.
            mLoginLayout.setPadding(0, tintManager.getConfig().getStatusBarHeight(), 0, 0);  // 需要设置的顶部间隔
        }
    }

    /**
     * 屏蔽系统返回键
     */
    @Override
    public void onBackPressed() {
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    protected void setStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // A translucent status bar lets the tint view drawn by SystemBarTintManager show white
            // behind it.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at 10000 ms with last 0 gives 10000 ≥ 2000, so the time is stored
            // and the prompt shows. A press at 11500 gives 1500 < 2000, so the app exits.
            if (isSingleClick(2000)) {
                showMsg("再按一次退出程序");
            } else {
                AppManager.getInstance().AppExit(this, false);
            }
        }
        // The key is still passed on, but the system back action ends in the empty onBackPressed,
        // so this screen does not close that way.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns true and records the time when at least time ms have passed since the last recorded
     * press. Otherwise it returns false and leaves the stored time unchanged.
     */
    public boolean isSingleClick(int time) {
        boolean flag = true;
        long currentClickTime = SystemClock.elapsedRealtime();
        if ((currentClickTime - mLastClickTime) >= time) {
            mLastClickTime = currentClickTime;
            flag = true;
        }else{
            flag = false;
        }
        return flag;
    }


}
