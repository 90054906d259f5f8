/*
 * Base for activities that fixes the creation order: read the intent, tint the status bar, set the
 * layout, run the post-layout hook, bind ButterKnife views, then call initView and initData.
 * Subclasses supply the layout and the two init steps, and can extend the hook to add views before
 * binding happens. It also offers a toast helper and one reusable loading dialog.
 */
package com.cyrodex.yinbao011.common.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.cyrodex.yinbao011.R;
import com.cyrodex.yinbao011.common.utils.ToastUtils;
import com.cyrodex.yinbao011.common.widget.SystemBarTintManager;

/**
 * Activity基类：沉浸式状态栏、布局、ButterKnife绑定，然后initView、initData
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * Stays null below KitKat, where setStatusBarColor does nothing.
     */
    protected SystemBarTintManager tintManager;
    protected Intent mIntent;
    private ProgressDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned first so subclasses can read extras in every later step, including the hook and
        // initView.
        mIntent = getIntent();
        setStatusBarColor();
        setContentView(getLayoutResId());
        onAfterSetContentLayout();
        // Binding runs after onAfterSetContentLayout, so views that the hook inflates, such as
        // BaseTitleActivity's content, are found too.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    protected abstract int getLayoutResId();

    protected void onAfterSetContentLayout() {
    }

    public abstract void initView();

    public abstract void initData();

    protected void setStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintColor(getResources().getColor(R.color.common_base_color));
        }
    }

    @Override
    public void onClick(View v) {
    }

    public void showMsg(String msg) {
        ToastUtils.showShort(this, msg);
    }

    /**
     * The dialog is created on first use and reused afterwards; hideDialogLoading does nothing if
     * it was never created.
     */
    public void showDialogLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setMessage("加载中...");
        }
        mLoadingDialog.show();
    }

    public void hideDialogLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }
}
