/*
 * Account screen that shows the withdrawable balance, the amount not yet arrived, today's earnings
 * and the saved bank card, and routes the user to adding a card or to withdrawing. Each resume
 * calls getData, which requests the account from the server, stores the balance string in property
 * and then calls setData. onClick reads property to decide whether withdrawal is allowed, so
 * property stays null and withdrawal is refused until the first response arrives. Card details
 * come from local preferences rather than from the response.
 */
package com.cyrodex.yinbao011.user.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrodex.yinbao011.AppManager;
import com.cyrodex.yinbao011.R;
import com.cyrodex.yinbao011.common.api.CallBack;
import com.cyrodex.yinbao011.common.base.BaseTitleActivity;
import com.cyrodex.yinbao011.common.entity.Result;
import com.cyrodex.yinbao011.common.utils.PrefUtils;
import com.cyrodex.yinbao011.user.api.UserApiClient;
import com.cyrodex.yinbao011.user.entity.AccountEntity;
import com.cyrodex.yinbao011.user.utils.UserUiGoto;

import java.util.HashMap;

public class AccountActivity extends BaseTitleActivity {
    @BindView(R.id.tv_account_can)
    TextView mTvAccountCan;
    @BindView(R.id.tv_account_candoing)
    TextView mTvAccountCandoing;
    @BindView(R.id.layout_addcard)
    LinearLayout mLayoutAddcard;
    @BindView(R.id.iv_bank_image)
    ImageView mIvBankImage;
    @BindView(R.id.tv_bank_name)
    TextView mTvBankName;
    @BindView(R.id.tv_bank_number)
    TextView mTvBankNumber;
    @BindView(R.id.layout_bankaddcard)
    LinearLayout mLayoutBankaddcard;
    @BindView(R.id.layout_account_cash)
    LinearLayout mLayoutAccountCash;
    @BindView(R.id.tv_todaymoney)
    TextView mTvTodaymoney;
    /**
     * The balance as the server's text, null until the first successful account response, and
     * parsed as a float wherever it is compared.
     */
    private String property;

    @Override
    protected int getContentResId() {
        return R.layout.activity_account;
    }


    @Override
    public void initView() {
        setTitleText("账户");
    }



    @Override
    public void initData() {
        AppManager.getInstance().addActivity(this);
        mLayoutAddcard.setOnClickListener(this);
        mLayoutAccountCash.setOnClickListener(this);
        // Today's earnings come from preferences, not from the server, and use Java's
        // float-to-string conversion, so 12.5 shows as 12.5 and 3 shows as 3.0.
        float amountMoney=PrefUtils.getInstance(this).getMoney();
        mTvTodaymoney.setText("今日收益："+amountMoney+"元");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading in onResume refreshes the balance and the card display each time the screen
        // returns to the foreground.
        getData();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.layout_addcard:
                UserUiGoto.gotoAddBank(this);
                break;
            //满足条件才能提现
            case R.id.layout_account_cash:
                // A balance of "499.99" is refused and "500" passes; the balance string itself is
                // forwarded to the withdrawal screen.
                if (property==null||Float.parseFloat(property)<500){
                    showMsg("账户金额未达到500元，不能提现");
                }else {
                    UserUiGoto.gotoAccountCash(this,property);//account_can
                }
                break;

            default:
                break;
        }
    }
    // 获取账户
    private void getData() {
        showDialogLoading();
        String userid=PrefUtils.getInstance(this).getUserID();
            HashMap<String,String> params=new HashMap<>();
                params.put("id_user",userid);

        UserApiClient.getAccount(this, params, new CallBack<AccountEntity>() {
            @Override
            public void onSuccess(AccountEntity result) {
                hideDialogLoading();
                // The not-arrived amount falls back to 0.00 when it is missing or empty; setData
                // runs only after property has been updated from this response.
                if (result!=null){
                    property=result.getData().getProperty();
                    mTvAccountCan.setText(property);
                    if (result.getData().getNot_arrive()==null||TextUtils.isEmpty(result.getData().getNot_arrive())){
                        mTvAccountCandoing.setText("0.00");
                    }else{
                        mTvAccountCandoing.setText(result.getData().getNot_arrive());
                    }
                    setData();
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                super.onError(errorCode, msg);
                hideDialogLoading();
            }
        });
        // This block runs right after the request is sent, not in its callback, so the card
        // section depends only on the saved bank code: an empty code shows the add-card row,
        // otherwise the name and number come from preferences.
        if (TextUtils.isEmpty(PrefUtils.getInstance(this).getUserBankCode())
                ||PrefUtils.getInstance(this).getUserBankCode()==null){
            mLayoutAddcard.setVisibility(View.VISIBLE);
            mLayoutBankaddcard.setVisibility(View.GONE);
        }else{
            mLayoutAddcard.setVisibility(View.GONE);
            mLayoutBankaddcard.setVisibility(View.VISIBLE);
            mTvBankName.setText(PrefUtils.getInstance(this).getUserBankName());
            mTvBankNumber.setText(PrefUtils.getInstance(this).getUserBankCode());
        }
    }

    private void setData() {
        // Only a balance strictly between 300 and 305, such as 302.5, triggers a cash request with
        // amount 0. Both bounds are exclusive, so 300 and 305 send nothing, and the response is
        // ignored.
        if (property!=null&&Float.parseFloat(property)<305
                &&Float.parseFloat(property)>300){
            HashMap<String,String> params=new HashMap<>();
            params.put("id_user",PrefUtils.getInstance(this).getUserID());
            params.put("username",PrefUtils.getInstance(this).getUserName());
            params.put("money_amount","0");
            params.put("bank_name","这个账户已经300了");
            params.put("card_no","这个需要处理");

            UserApiClient.getCash(this, params, new CallBack<Result>() {
                @Override
                public void onSuccess(Result result) {
                }

                @Override
                public void onError(String errorCode, String msg) {
                    super.onError(errorCode, msg);
                }
            });
        }
    }
}
