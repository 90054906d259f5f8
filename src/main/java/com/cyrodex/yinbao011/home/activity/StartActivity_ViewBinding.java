/*
 * Butter Knife binding that sets StartActivity's mStartEnd image from the source view and clears
 * it on unbind; a second unbind throws IllegalStateException.
 */
package com.cyrodex.yinbao011.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrodex.yinbao011.R;

public class StartActivity_ViewBinding<T extends StartActivity> implements Unbinder {
  protected T target;

  @UiThread
  public StartActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Fails at bind time if start_end is absent or is not an ImageView.
    target.mStartEnd = Utils.findRequiredViewAsType(source, R.id.start_end, "field 'mStartEnd'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mStartEnd = null;

    this.target = null;
  }
}
