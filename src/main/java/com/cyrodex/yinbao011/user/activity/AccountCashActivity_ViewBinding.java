/*
 * Binds the withdrawal screen's amount field and submit button from the root view by id. unbind
 * nulls both and then the target, so a second unbind throws.
 */
package com.cyrodex.yinbao011.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrodex.yinbao011.R;

public class AccountCashActivity_ViewBinding<T extends AccountCashActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AccountCashActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the expected class, such as a
    // button where an EditText is expected.
    target.mEtAddbankMoney = Utils.findRequiredViewAsType(source, R.id.et_addbank_money, "field 'mEtAddbankMoney'", EditText.class);
    target.mBtCashFinish = Utils.findRequiredViewAsType(source, R.id.bt_cash_finish, "field 'mBtCashFinish'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtAddbankMoney = null;
    target.mBtCashFinish = null;

    this.target = null;
  }
}
