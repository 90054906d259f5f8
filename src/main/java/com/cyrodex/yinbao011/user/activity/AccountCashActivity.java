/*
 * Withdrawal form that reads the account balance passed in the launching intent. It validates the
 * typed amount against the saved bank card, that balance and a fixed amount of 500, and only then
 * sends the withdrawal request with card details from preferences. On success it shows a
 * confirmation and closes through AppManager.
 */
package com.cyrodex.yinbao011.user.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.cyrodex.yinbao011.AppManager;
import com.cyrodex.yinbao011.R;
import com.cyrodex.yinbao011.common.api.CallBack;
import com.cyrodex.yinbao011.common.base.BaseTitleActivity;
import com.cyrodex.yinbao011.common.entity.Result;
import com.cyrodex.yinbao011.common.utils.PrefUtils;
import com.cyrodex.yinbao011.user.api.UserApiClient;

import java.util.HashMap;

public class AccountCashActivity extends BaseTitleActivity {
    @BindView(R.id.et_addbank_money)
    EditText mEtAddbankMoney;
    @BindView(R.id.bt_cash_finish)
    Button mBtCashFinish;
    /**
     * Balance text from the "Money" intent extra, compared against the typed amount in isFinish.
     */
    private String money;
    @Override
    protected int getContentResId() {
        return R.layout.activity_account_cash;
    }
    @Override
    public void initView() {
        setTitleText("提现");
    }

    @Override
    public void initData() {
        AppManager.getInstance().addActivity(this);
        mBtCashFinish.setOnClickListener(this);
        money=getIntent().getStringExtra("Money");
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.bt_cash_finish:
                //请求提现
                if (isFinish()){
                    goCash();
                }
                break;
            default:
                break;
        }
    }
    // 请求提现
    private void goCash() {
        showDialogLoading();
        HashMap<String,String> params=new HashMap<String, String>();
            params.put("id_user",PrefUtils.getInstance(this).getUserID());
            params.put("username",PrefUtils.getInstance(this).getUserName());
            // The amount is sent as typed, so "500.00" goes out as that text even though
            // validation treated it as 500.
            params.put("money_amount",mEtAddbankMoney.getText().toString());
            params.put("bank_name",PrefUtils.getInstance(this).getUserBankName());
            params.put("card_no",PrefUtils.getInstance(this).getUserBankCode());

        UserApiClient.getCash(this, params, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                hideDialogLoading();
                    showMsg("请求已经提交，提现金额马上会打上您的银行卡");
                    AppManager.getInstance().finishActivity();
            }

            @Override
            public void onError(String errorCode, String msg) {
                super.onError(errorCode, msg);
                hideDialogLoading();
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure, each showing its own message: a saved
     * bank code, a non-empty amount, an amount not above the balance, and an amount equal to 500.
     */
    private boolean isFinish() {
        if (TextUtils.isEmpty(PrefUtils.getInstance(this).getUserBankCode())
                ||PrefUtils.getInstance(this).getUserBankCode()==null){
            showMsg("您尚未绑定银行卡，请先绑定银行卡");
            return false;
        } if (TextUtils.isEmpty(mEtAddbankMoney.getText().toString())){
            showMsg("提现金额只能为500元");
            return false;
        } if (Float.parseFloat(mEtAddbankMoney.getText().toString())>Float.parseFloat(money)){
            showMsg("您的提现金额大于了账户金额");
            return false;
        }if (Float.parseFloat(mEtAddbankMoney.getText().toString())!=Float.parseFloat("500")){
            showMsg("提现金额只能为500元");
            return false;
        }
        return true;
    }
}
