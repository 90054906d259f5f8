/*
 * Connects the account screen's nine view fields to their views. The constructor finds each view
 * by id in the root view and writes it into the activity, and unbind sets every one of those
 * fields, then its own target, to null.
 */
package com.cyrodex.yinbao011.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrodex.yinbao011.R;

public class AccountActivity_ViewBinding<T extends AccountActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AccountActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of a different class makes the lookup throw, with the quoted field
    // name in the message, so binding fails at construction rather than later.
    target.mTvAccountCan = Utils.findRequiredViewAsType(source, R.id.tv_account_can, "field 'mTvAccountCan'", TextView.class);
    target.mTvAccountCandoing = Utils.findRequiredViewAsType(source, R.id.tv_account_candoing, "field 'mTvAccountCandoing'", TextView.class);
    target.mLayoutAddcard = Utils.findRequiredViewAsType(source, R.id.layout_addcard, "field 'mLayoutAddcard'", LinearLayout.class);
    target.mIvBankImage = Utils.findRequiredViewAsType(source, R.id.iv_bank_image, "field 'mIvBankImage'", ImageView.class);
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mTvBankName'", TextView.class);
    target.mTvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'mTvBankNumber'", TextView.class);
    target.mLayoutBankaddcard = Utils.findRequiredViewAsType(source, R.id.layout_bankaddcard, "field 'mLayoutBankaddcard'", LinearLayout.class);
    target.mLayoutAccountCash = Utils.findRequiredViewAsType(source, R.id.layout_account_cash, "field 'mLayoutAccountCash'", LinearLayout.class);
    target.mTvTodaymoney = Utils.findRequiredViewAsType(source, R.id.tv_todaymoney, "field 'mTvTodaymoney'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Clearing target last makes a second unbind call throw here instead of silently nulling
    // fields on an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvAccountCan = null;
    target.mTvAccountCandoing = null;
    target.mLayoutAddcard = null;
    target.mIvBankImage = null;
    target.mTvBankName = null;
    target.mTvBankNumber = null;
    target.mLayoutBankaddcard = null;
    target.mLayoutAccountCash = null;
    target.mTvTodaymoney = null;

    this.target = null;
  }
}
