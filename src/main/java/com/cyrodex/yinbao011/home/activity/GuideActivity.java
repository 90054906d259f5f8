/*
 * Guide screen: tapping the start button saves to preferences that the guide was seen and the
 * current app version. It then opens home if a user is logged in, or login otherwise.
 */
package com.cyrodex.yinbao011.home.activity;

import android.view.View;

import com.cyrodex.yinbao011.R;
import com.cyrodex.yinbao011.common.base.BaseActivity;
import com.cyrodex.yinbao011.common.utils.PrefUtils;
import com.cyrodex.yinbao011.common.utils.ValidateUtils;
import com.cyrodex.yinbao011.home.utils.HomeUiGoto;
import com.cyrodex.yinbao011.user.utils.UserUiGoto;

/**
 * 引导页：看完后记下已显示和当前版本，再进入首页或登录
 */
public class GuideActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initView() {
        findViewById(R.id.guide_start).setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.guide_start) {
            // Both preference writes happen before any navigation, so they are stored whichever
            // screen comes next.
            PrefUtils.getInstance(this).setIsFirst(false);
            PrefUtils.getInstance(this).setVersionCode(ValidateUtils.getVersion(this));
            if (PrefUtils.getInstance(this).isLogin()) {
                HomeUiGoto.gotoHome(this);
            } else {
                UserUiGoto.gotoLogin(this);
            }
            // finish removes the guide from the back stack, so Back from the next screen does not
            // return to it.
            finish();
        }
    }
}
