/*
 * "My" page fragment with an account entry and a settings entry. A click on either opens the
 * matching user screen through UserUiGoto, using the host activity as context.
 */
package com.cyrodex.yinbao011.home.fragment;

import android.view.View;

import com.cyrodex.yinbao011.R;
import com.cyrodex.yinbao011.common.base.BaseExtraFragment;
import com.cyrodex.yinbao011.user.utils.UserUiGoto;

/**
 * 我的：账户和设置
 */
public class UserFragment extends BaseExtraFragment {

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_user;
    }

    @Override
    public void initView(View view) {
        view.findViewById(R.id.user_account).setOnClickListener(this);
        view.findViewById(R.id.user_setting).setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Any other view id reaches default and does nothing here, after super.onClick has already
        // seen it.
        switch (v.getId()) {
            case R.id.user_account:
                UserUiGoto.gotoAccount(getActivity());
                break;
            case R.id.user_setting:
                UserUiGoto.gotoSetting(getActivity());
                break;
            default:
                break;
        }
    }
}
