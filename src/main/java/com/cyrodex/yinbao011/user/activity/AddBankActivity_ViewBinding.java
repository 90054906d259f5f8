/*
 * Fills AddBankActivity's three view fields from the add-card layout and clears them again. The
 * constructor finds each view by id in source and casts it, and fails if a required view is
 * missing or has another type. unbind nulls the fields and the target, so a second call throws.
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

public class AddBankActivity_ViewBinding<T extends AddBankActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AddBankActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mEtAddbankName = Utils.findRequiredViewAsType(source, R.id.et_addbank_name, "field 'mEtAddbankName'", EditText.class);
    target.mEtAddbankCode = Utils.findRequiredViewAsType(source, R.id.et_addbank_code, "field 'mEtAddbankCode'", EditText.class);
    target.mBtAddbankFinish = Utils.findRequiredViewAsType(source, R.id.bt_addbank_finish, "field 'mBtAddbankFinish'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtAddbankName = null;
    target.mEtAddbankCode = null;
    target.mBtAddbankFinish = null;

    this.target = null;
  }
}
