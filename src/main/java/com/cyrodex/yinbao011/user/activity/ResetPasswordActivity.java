/*
 * Lets the user type a new password twice, show or hide each field, and send it with the stored
 * user id. Two tap counters drive the show/hide toggles. Submitting checks the input first and
 * shows a loading dialog only when every check passes. Both callbacks hide that dialog. On success
 * the login flag is cleared, the login screen opens and every activity registered with AppManager
 * is finished.
 */
package com.cyrodex.yinbao011.user.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrodex.yinbao011.AppManager;
import com.cyrodex.yinbao011.R;
import com.cyrodex.yinbao011.common.api.CallBack;
import com.cyrodex.yinbao011.common.base.BaseTitleActivity;
import com.cyrodex.yinbao011.common.entity.Result;
import com.cyrodex.yinbao011.common.utils.PrefUtils;
import com.cyrodex.yinbao011.user.api.UserApiClient;
import com.cyrodex.yinbao011.user.utils.UserUiGoto;

import java.util.HashMap;

/**
 * 重置密码页面
 */
public class ResetPasswordActivity extends BaseTitleActivity {

    @BindView(R.id.user_resert_numicon)
    TextView mUserResertNumicon;
    /**
     * Despite its name, this field holds the first entry of the new password.
     */
    @BindView(R.id.user_resert_uname)
    EditText mUserResertUname;
    @BindView(R.id.resert_uname_layout)
    RelativeLayout mResertUnameLayout;
    @BindView(R.id.user_resert_passicon)
    TextView mUserResertPassicon;
    /**
     * Holds the repeated password that must match the first entry.
     */
    @BindView(R.id.user_resert_pwd)
    EditText mUserResertPwd;
    @BindView(R.id.bt_reset_send)
    Button mBtResetSend;
    @BindView(R.id.linearlayout_reset_show)
    LinearLayout mLinearlayoutResetShow;
    @BindView(R.id.linearlayout_confirm_reset_show)
    LinearLayout mLinearlayoutConfirmResetShow;


    /**
     * Tap counters; parity picks the mode: an odd count hides the text, an even count shows it,
     * e.g. tap 1 hides and tap 2 shows.
     */
    private int showTaps = 0;
    private int confirmShowTaps = 0;

    @Override
    protected int getContentResId() {
        return R.layout.activity_reset_password;
    }

    @Override
    public void initView() {
        mLinearlayoutResetShow.setOnClickListener(this);
        mLinearlayoutConfirmResetShow.setOnClickListener(this);
        mBtResetSend.setOnClickListener(this);
        AppManager.getInstance().addActivity(this);

    }

    @Override
    public void initData() {
        setTitleText("重置密码");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.linearlayout_reset_show:
                showTaps++;
                if (showTaps % 2 == 0) {
                    mUserResertUname.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    mUserResertUname.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                String strUname = mUserResertUname.getText().toString();
                // Changing the input type can move the cursor, so it is put back after the last
                // character.
                mUserResertUname.setSelection(strUname.length());
                break;
            case R.id.linearlayout_confirm_reset_show:
                confirmShowTaps++;
                if (confirmShowTaps % 2 == 0) {
                    mUserResertPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    mUserResertPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                String resertPwd = mUserResertPwd.getText().toString();
                mUserResertPwd.setSelection(resertPwd.length());
                break;
            case R.id.bt_reset_send:
                // The first field is the password to send; the second is only compared against it.
                String strPwd = mUserResertUname.getText().toString();
                String strConfirmPwd = mUserResertPwd.getText().toString();
                // Checks stop at the first failure. Accepted length is 6 to 18 characters
                // inclusive: 5 is rejected, 18 accepted, 19 rejected.
                if(TextUtils.isEmpty(strPwd)){
                    showMsg("请输入6-18位字母数字密码");
                    return;
                }else if(strPwd.length() < 6){
                    showMsg("请输入6-18位字母数字密码");
                    return;
                }else if(strPwd.length() > 18){
                    showMsg("请输入6-18位字母数字密码");
                    return;
                }else if(TextUtils.isEmpty(strConfirmPwd)){
                    showMsg("请输入确认密码");
                    return;
                }else if(!strPwd.equals(strConfirmPwd)){
                    showMsg("两次输入密码不一致");
                    return;
                }
                // The dialog appears only after validation, and each callback below hides it.
                showDialogLoading();
                // The user id comes from preferences, and both password keys carry strPwd, which
                // already equals the confirmation here.
                String userID = PrefUtils.getInstance(this).getUserID();
                HashMap<String, String> map = new HashMap<>();
                map.put("id_user", userID);
                map.put("password", strPwd);
                map.put("password_repeat", strPwd);
                UserApiClient.resetPassword(this, map, new CallBack<Result>() {
                    @Override
                    public void onSuccess(Result result) {
                        // The dialog is hidden first, then login opens and the flag is cleared
                        // before all registered activities, this one included, are finished.
                        hideDialogLoading();
                        showMsg("密码重置成功");
                        UserUiGoto.gotoLogin(ResetPasswordActivity.this);
                        PrefUtils.getInstance(ResetPasswordActivity.this).setIsLogin(false);
                        AppManager.getInstance().finishAllActivity();
                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                        // The base CallBack handles the error first, then the dialog is hidden so
                        // the user can retry.
                        super.onError(errorCode, msg);
                        hideDialogLoading();
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks the views up in the window, so it must follow super.onCreate, where the
        // layout has to be set for the required lookups to succeed.
        ButterKnife.bind(this);
    }
}
