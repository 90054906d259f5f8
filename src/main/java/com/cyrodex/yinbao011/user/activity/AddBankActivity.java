/*
 * Collects a bank card name and number, checks them, saves both to preferences, then opens the
 * account screen and closes itself. initData registers the activity with AppManager and routes the
 * finish button to onClick. onClick saves and navigates only when isFinish returns true. isFinish
 * shows a message for the first failed check.
 */
package com.cyrodex.yinbao011.user.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.cyrodex.yinbao011.AppManager;
import com.cyrodex.yinbao011.R;
import com.cyrodex.yinbao011.common.base.BaseTitleActivity;
import com.cyrodex.yinbao011.common.utils.PrefUtils;
import com.cyrodex.yinbao011.user.utils.CheckIdCard;
import com.cyrodex.yinbao011.user.utils.UserUiGoto;

/**
 * 添加银行卡
 */
public class AddBankActivity extends BaseTitleActivity {

    /**
     * Bound by AddBankActivity_ViewBinding from the add-card layout, so these fields are null
     * after unbind.
     */
    @BindView(R.id.et_addbank_name)
    EditText mEtAddbankName;
    @BindView(R.id.et_addbank_code)
    EditText mEtAddbankCode;
    @BindView(R.id.bt_addbank_finish)
    Button mBtAddbankFinish;

    @Override
    protected int getContentResId() {
        return R.layout.activity_add_bank;
    }

    @Override
    public void initView() {
        setTitleText("添加银行卡");
    }

    @Override
    public void initData() {
        AppManager.getInstance().addActivity(this);
        mBtAddbankFinish.setOnClickListener(this);
        getIntent();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bt_addbank_finish:
                if (isFinish()) {
                    // Both values are written before the account screen is opened, so that screen
                    // can read them from preferences.
                    PrefUtils.getInstance(this).setUserBankName(mEtAddbankName.getText().toString());
                    PrefUtils.getInstance(this).setUserBankCode(mEtAddbankCode.getText().toString());
                    UserUiGoto.gotoAccount(this);
                    // Closing this screen after starting the account screen keeps the add-card
                    // form off the back stack.
                    finish();
                }

                break;
            default:
                break;
        }
    }

    private boolean isFinish() {
        boolean flag = false;
        // Checks run in order and stop at the first failure, so one message appears at a time:
        // empty name, then empty number, then a number rejected by CheckIdCard.checkBankCard.
        if (TextUtils.isEmpty(mEtAddbankName.getText()) || mEtAddbankName.getText() == null ) {
            showMsg("请输入银行卡名称");
        } else if (TextUtils.isEmpty(mEtAddbankCode.getText()) || mEtAddbankCode.getText() == null) {
            showMsg("请输入银行卡号");
        } else if (!CheckIdCard.checkBankCard(mEtAddbankCode.getText().toString())) {
            showMsg("请输入正确的银行卡号");
        } else {
            flag = true;
        }
        return flag;
    }
}
