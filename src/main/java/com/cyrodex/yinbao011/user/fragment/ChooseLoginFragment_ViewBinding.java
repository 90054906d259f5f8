/*
 * Unbinder for ChooseLoginFragment. The constructor looks up both buttons in the source view and
 * assigns them into the target's fields. unbind clears those fields and drops the target, and it
 * may run only once.
 */
package com.cyrodex.yinbao011.user.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrodex.yinbao011.R;

public class ChooseLoginFragment_ViewBinding<T extends ChooseLoginFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ChooseLoginFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mUserWenxinLoginBtn = Utils.findRequiredViewAsType(source, R.id.user_wenxin_login_btn, "field 'mUserWenxinLoginBtn'", Button.class);
    target.mUserMobileLoginBtn = Utils.findRequiredViewAsType(source, R.id.user_mobile_login_btn, "field 'mUserMobileLoginBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUserWenxinLoginBtn = null;
    target.mUserMobileLoginBtn = null;

    this.target = null;
  }
}
