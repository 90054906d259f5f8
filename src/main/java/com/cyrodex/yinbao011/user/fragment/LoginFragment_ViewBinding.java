/*
 * Unbinder for LoginFragment. The constructor finds the two text fields, the two buttons and the
 * title-bar back view in the source view and stores each one in the matching target field. unbind
 * nulls those five fields and releases the target.
 */
package com.cyrodex.yinbao011.user.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrodex.yinbao011.R;

public class LoginFragment_ViewBinding<T extends LoginFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LoginFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in its message.
    target.mUserLoginPwd = Utils.findRequiredViewAsType(source, R.id.user_login_pwd, "field 'mUserLoginPwd'", EditText.class);
    target.mUserLoginUname = Utils.findRequiredViewAsType(source, R.id.user_login_uname, "field 'mUserLoginUname'", EditText.class);
    target.mUserLoginBtn = Utils.findRequiredViewAsType(source, R.id.user_login_btn, "field 'mUserLoginBtn'", Button.class);
    target.mBaseTitlebarBack = Utils.findRequiredViewAsType(source, R.id.base_titlebar_back, "field 'mBaseTitlebarBack'", TextView.class);
    target.mUserLoginBtn2 = Utils.findRequiredViewAsType(source, R.id.user_login_btn2, "field 'mUserLoginBtn2'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUserLoginPwd = null;
    target.mUserLoginUname = null;
    target.mUserLoginBtn = null;
    target.mBaseTitlebarBack = null;
    target.mUserLoginBtn2 = null;

    this.target = null;
  }
}
