/*
 * Login screen with two paths. The first button checks the typed username and password, posts
 * them, and on success stores the user details and opens home. The second button stamps a start
 * time and starts an AuthnHelper login. Its TokenListener callback adds an elapsed time to the
 * returned JSON and hands it to mHandler through mResultString. displayLogin needs mAuthnHelper
 * from initView and mListener from initData.
 */
package com.cyrodex.yinbao011.user.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cmic.sso.sdk.auth.AuthnHelper;
import com.cmic.sso.sdk.auth.TokenListener;
import com.google.gson.Gson;
import com.panda.authorsdk.AuthResultEntity;
import com.cyrodex.yinbao011.AppManager;
import com.cyrodex.yinbao011.Constant;
import com.cyrodex.yinbao011.R;
import com.cyrodex.yinbao011.common.api.CallBack;
import com.cyrodex.yinbao011.common.base.BaseExtraFragment;
import com.cyrodex.yinbao011.common.utils.PrefUtils;
import com.cyrodex.yinbao011.common.utils.SharePersist;
import com.cyrodex.yinbao011.common.utils.UiHelpers;
import com.cyrodex.yinbao011.home.utils.HomeUiGoto;
import com.cyrodex.yinbao011.user.api.UserApiClient;
import com.cyrodex.yinbao011.user.dto.LoginDto;
import com.cyrodex.yinbao011.user.entity.LoginEntity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户登录
 */

public class LoginFragment extends BaseExtraFragment implements View.OnClickListener {


    @BindView(R.id.user_login_pwd)
    EditText mUserLoginPwd;
    @BindView(R.id.user_login_uname)
    EditText mUserLoginUname;
    @BindView(R.id.user_login_btn)
    Button mUserLoginBtn;
    @BindView(R.id.base_titlebar_back)
    TextView mBaseTitlebarBack;
    @BindView(R.id.user_login_btn2)
    Button mUserLoginBtn2;
    private LoginDto loginDto;
    private AuthnHelper mAuthnHelper;
    private TokenListener mListener;
    /**
     * The message code shared by the token callback and mHandler. The message is sent empty, so
     * the payload travels in mResultString.
     */
    private static final int RESULT = 0x0111;
    private String mResultString;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.user_fragment_login;
    }

    @Override
    public void initView(View view) {
        mUserLoginBtn.setOnClickListener(this);
        mBaseTitlebarBack.setOnClickListener(this);
        mUserLoginBtn2.setOnClickListener(this);
        mAuthnHelper = AuthnHelper.getInstance(getActivity().getApplicationContext());
    }

    @Override
    public void initData() {
        UiHelpers.setTextViewIcon(getActivity(), mBaseTitlebarBack, R.drawable.ic_back_yellow_selector, R.dimen.common_titlebar_height, R.dimen.common_titlebar_height, 0);
        mListener = new TokenListener() {
            @Override
            public void onGetTokenComplete(JSONObject jObj) {
                try {
                    if (jObj != null) {
                        // displayLogin writes getPrePhoneTimes as 0 and phonetimes as the click
                        // time, so the first branch normally runs. For example, phonetimes 1000
                        // and a current time of 4500 put phonetimes 3500 into the JSON.
                        long prePhoneTimes = SharePersist.getInstance().getLong(getContext(), "getPrePhoneTimes");
                        long phoneTimes = SharePersist.getInstance().getLong(getContext(), "phonetimes");
                        if (prePhoneTimes == 0) {
                            jObj.put("phonetimes", System.currentTimeMillis() - phoneTimes);
                        } else if (phoneTimes == 0) {
                            jObj.put("getPrePhoneTimes", System.currentTimeMillis() - prePhoneTimes);
                        }
                        // Parsing is deferred to mHandler. Its no-arg constructor binds it to the
                        // looper of the thread that created this fragment.
                        mResultString = jObj.toString();
                        mHandler.sendEmptyMessage(RESULT);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        };
    }
    /**
     * Parses the stored JSON into an AuthResultEntity. Only a result code equal to "103000" sets
     * user level "3", marks the user logged in and opens home, and any other code does nothing.
     */
    Handler mHandler = new Handler() {


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case RESULT:
                    Gson gson = new Gson();
                    AuthResultEntity entity = gson.fromJson(mResultString, AuthResultEntity.class);
                    if ("103000".equals(entity.getResultCode())) {
                        PrefUtils.getInstance(getContext()).setUserLevel("3");
                        PrefUtils.getInstance(getContext()).setIsLogin(true);
                        HomeUiGoto.gotoHome(getActivity());
                    }
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.base_titlebar_back:
                AppManager.getInstance().AppExit(getContext(), false);
                break;
            case R.id.user_login_btn:
                toLogin();
                break;
            case R.id.user_login_btn2:
                displayLogin();
                break;
        }
    }

    private void displayLogin() {
        // Clearing getPrePhoneTimes and stamping phonetimes now means the elapsed time the
        // callback reports is measured from this click.
        SharePersist.getInstance().putLong(getActivity(), "getPrePhoneTimes", 0L);
        SharePersist.getInstance().putLong(getActivity(), "phonetimes", System.currentTimeMillis());
        mAuthnHelper.umcLoginByType(Constant.APP_ID, Constant.APP_KEY, 1, "234", mListener);
    }

    /**
     * Only the first failing check is shown, in this order: empty username, empty password, then a
     * password shorter than 6 characters, so "abc12" is rejected.
     */
    private void toLogin() {
        final String name = mUserLoginUname.getText().toString();
        final String strPwd = mUserLoginPwd.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showMsg("请填写用户名");
        } else if (TextUtils.isEmpty(strPwd)) {
            showMsg("请填写密码");
        } else if (strPwd.length() < 6) {
            showMsg("请填写正确的密码");
        } else {
            loginDto = new LoginDto();
            loginDto.setPassword(strPwd);
            loginDto.setUsername(name);
            HashMap<String, String> params = new HashMap<>();
            params.put("username", name);
            params.put("password", strPwd);
            // The dialog shown here is hidden in both onSuccess and onError.
            showDialogLoading();
            UserApiClient.login(getActivity(), params, new CallBack<LoginEntity>() {
                @Override
                public void onSuccess(LoginEntity result) {
                    hideDialogLoading();
                    // With a null result the stored profile is left as it was, but the user is
                    // still marked logged in and sent home.
                    if (result != null) {
                        LoginEntity.DataBean data = result.getData();
                        PrefUtils.getInstance(getContext()).setUserName(data.getUsername());
                        PrefUtils.getInstance(getContext()).setUserPassword(strPwd);
                        PrefUtils.getInstance(getContext()).setUserLevel(data.getUser_level());
                        PrefUtils.getInstance(getContext()).setUserID(data.getId());
                    }
                    PrefUtils.getInstance(getContext()).setIsLogin(true);
                    HomeUiGoto.gotoHome(getActivity());
                }

                @Override
                public void onError(String errorCode, String msg) {
                    // The user stays on this screen after the base error handling runs.
                    super.onError(errorCode, msg);
                    hideDialogLoading();
                }
            });
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields against the root view from the base class, and initView needs
        // these fields to be non-null.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
