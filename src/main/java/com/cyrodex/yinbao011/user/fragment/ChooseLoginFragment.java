/*
 * Screen for choosing a login method. initView makes this fragment the click handler for both
 * bound buttons, and onClick dispatches on the view id. The mobile button asks the host activity
 * to switch to page 1, while the other button only shows a message.
 */
package com.cyrodex.yinbao011.user.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.cyrodex.yinbao011.R;
import com.cyrodex.yinbao011.common.base.BaseExtraFragment;
import com.cyrodex.yinbao011.user.activity.LoginActivity;

/**
 * 选择登录方式
 */

public class ChooseLoginFragment extends BaseExtraFragment implements View.OnClickListener {


    @BindView(R.id.user_wenxin_login_btn)
    Button mUserWenxinLoginBtn;
    @BindView(R.id.user_mobile_login_btn)
    Button mUserMobileLoginBtn;


    public static ChooseLoginFragment newInstance() {
        return new ChooseLoginFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.user_fragment_chooselogin;
    }

    @Override
    public void initView(View view) {
        mUserWenxinLoginBtn.setOnClickListener(this);
        mUserMobileLoginBtn.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // The base class handling runs before the id switch.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.user_mobile_login_btn:
                ((LoginActivity) getActivity()).changePage(1);
                break;
            case R.id.user_wenxin_login_btn:
                showMsg("微信登录");
                break;
            default:
                break;
        }
    }


}
