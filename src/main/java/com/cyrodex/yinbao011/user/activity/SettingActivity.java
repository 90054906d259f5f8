/*
 * Shows the settings screen: a version label, logout, cache clearing and a link to password reset.
 * initView wires the rows to onClick and registers with AppManager. initData fills the version
 * from the installed package. Logout and cache clearing both open login, set the login flag to
 * false and finish every registered activity. Cache clearing first wipes preferences.
 */
package com.cyrodex.yinbao011.user.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrodex.yinbao011.AppManager;
import com.cyrodex.yinbao011.R;
import com.cyrodex.yinbao011.common.base.BaseTitleActivity;
import com.cyrodex.yinbao011.common.utils.PrefUtils;
import com.cyrodex.yinbao011.user.utils.UserUiGoto;

/**
 * 设置页面
 */
public class SettingActivity extends BaseTitleActivity {


    @BindView(R.id.layout_clear)
    LinearLayout mLayoutClear;
    @BindView(R.id.linearlayout_setting_ResetPassword)
    LinearLayout mLinearlayoutSettingResetPassword;
    @BindView(R.id.tv_setting_version)
    TextView mTvSettingVersion;
    @BindView(R.id.linearlayout_setting_update)
    LinearLayout mLinearlayoutSettingUpdate;
    @BindView(R.id.bt_setting_quiet)
    Button mBtSettingQuiet;

    @Override
    protected int getContentResId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        mBtSettingQuiet.setOnClickListener(this);
        mLinearlayoutSettingResetPassword.setOnClickListener(this);
        mLinearlayoutSettingUpdate.setOnClickListener(this);
        mLayoutClear.setOnClickListener(this);
        AppManager.getInstance().addActivity(this);
    }

    @Override
    public void initData() {
        setTitleText("设置");
        String version = "v ";
        // Keeps only the part of versionName before the first "-": "1.2.0-beta" shows as "v
        // 1.2.0", and a name without "-" shows whole.
        version += getPackageInfo(this).versionName.split("-")[0];
        mTvSettingVersion.setText(version);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bt_setting_quiet:
                // Login opens before the registered activities finish, so a screen remains after
                // the rest close.
                UserUiGoto.gotoLogin(this);
                PrefUtils.getInstance(this).setIsLogin(false);
                AppManager.getInstance().finishAllActivity();
                break;
            case R.id.layout_clear:
                // Preferences are wiped first, so the login flag written afterwards is set on the
                // cleared store.
                PrefUtils.getInstance(this).clear();
                showMsg("清除缓存成功");
                UserUiGoto.gotoLogin(this);
                PrefUtils.getInstance(this).setIsLogin(false);
                AppManager.getInstance().finishAllActivity();
                break;
            case R.id.linearlayout_setting_ResetPassword:
                UserUiGoto.gotoResetPassword(this);
                break;
            default:
                break;
        }
    }

    /**
     * 获取当前应用的包信息
     */
    private static PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
            return pi;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pi;
    }
}
