/*
 * Activity base whose layout is a shared title bar with a back button above a container; the
 * subclass's content layout is inflated into that container during onAfterSetContentLayout, before
 * ButterKnife binds.
 */
package com.cyrodex.yinbao011.common.base;

import android.view.View;
import android.widget.TextView;

import com.cyrodex.yinbao011.R;

/**
 * 带标题栏的Activity，内容布局放在标题栏下面
 */
public abstract class BaseTitleActivity extends BaseActivity {

    private TextView mTitleText;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_base_title;
    }

    protected abstract int getContentResId();

    @Override
    protected void onAfterSetContentLayout() {
        super.onAfterSetContentLayout();
        mTitleText = findViewById(R.id.base_titlebar_text);
        findViewById(R.id.base_titlebar_back).setOnClickListener(this);
        // Passing the container as root attaches the content to it, so ButterKnife and
        // findViewById in subclasses can reach these views.
        getLayoutInflater().inflate(getContentResId(), findViewById(R.id.base_content));
    }

    /**
     * Works only after onAfterSetContentLayout has run, that is from initView onward.
     */
    public void setTitleText(String title) {
        mTitleText.setText(title);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Subclasses that override onClick need to call super to keep the back button finishing
        // the activity.
        if (v.getId() == R.id.base_titlebar_back) {
            finish();
        }
    }
}
