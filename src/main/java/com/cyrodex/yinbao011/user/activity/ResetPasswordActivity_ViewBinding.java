/*
 * Fills ResetPasswordActivity's eight view fields from the reset-password layout and clears them
 * again. The constructor must run on the UI thread after the layout exists, because each lookup by
 * id fails when a view is missing or has another type. unbind nulls every field it set, then the
 * target, so later access to those fields sees null and a second unbind throws.
 */
package com.cyrodex.yinbao011.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrodex.yinbao011.R;

public class ResetPasswordActivity_ViewBinding<T extends ResetPasswordActivity> implements Unbinder {
  /**
   * The activity whose fields this binding fills; null once unbind has run.
   */
  protected T target;

  /**
   * Looks up each id in source and assigns it with the expected widget class; any missing id stops
   * the whole binding.
   */
  @UiThread
  public ResetPasswordActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mUserResertNumicon = Utils.findRequiredViewAsType(source, R.id.user_resert_numicon, "field 'mUserResertNumicon'", TextView.class);
    target.mUserResertUname = Utils.findRequiredViewAsType(source, R.id.user_resert_uname, "field 'mUserResertUname'", EditText.class);
    target.mResertUnameLayout = Utils.findRequiredViewAsType(source, R.id.resert_uname_layout, "field 'mResertUnameLayout'", RelativeLayout.class);
    target.mUserResertPassicon = Utils.findRequiredViewAsType(source, R.id.user_resert_passicon, "field 'mUserResertPassicon'", TextView.class);
    target.mUserResertPwd = Utils.findRequiredViewAsType(source, R.id.user_resert_pwd, "field 'mUserResertPwd'", EditText.class);
    target.mBtResetSend = Utils.findRequiredViewAsType(source, R.id.bt_reset_send, "field 'mBtResetSend'", Button.class);
    target.mLinearlayoutResetShow = Utils.findRequiredViewAsType(source, R.id.linearlayout_reset_show, "field 'mLinearlayoutResetShow'", LinearLayout.class);
    target.mLinearlayoutConfirmResetShow = Utils.findRequiredViewAsType(source, R.id.linearlayout_confirm_reset_show, "field 'mLinearlayoutConfirmResetShow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran once, and clearing twice is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUserResertNumicon = null;
    target.mUserResertUname = null;
    target.mResertUnameLayout = null;
    target.mUserResertPassicon = null;
    target.mUserResertPwd = null;
    target.mBtResetSend = null;
    target.mLinearlayoutResetShow = null;
    target.mLinearlayoutConfirmResetShow = null;

    // Dropping the target last means a failed second call leaves nothing half-cleared.
    this.target = null;
  }
}
