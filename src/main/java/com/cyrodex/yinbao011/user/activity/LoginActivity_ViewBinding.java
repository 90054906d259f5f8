/*
 * Butter Knife binding for LoginActivity: binds mViewpager as a NoScrollViewPager and mLoginLayout
 * as a LinearLayout from the source view. unbind nulls both fields and its own target, so a second
 * unbind throws.
 */
package com.cyrodex.yinbao011.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrodex.yinbao011.R;
import com.cyrodex.yinbao011.user.widget.NoScrollViewPager;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LoginActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws at bind time if this id is missing or the view is not a NoScrollViewPager.
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", NoScrollViewPager.class);
    target.mLoginLayout = Utils.findRequiredViewAsType(source, R.id.login_layout, "field 'mLoginLayout'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewpager = null;
    target.mLoginLayout = null;

    this.target = null;
  }
}
