/*
 * Fills SettingActivity's five view fields from the settings layout and clears them again. The
 * constructor assigns each field from a required lookup by id in source, which fails when a view
 * is missing or has another type. unbind nulls those fields and then the target, so a second call
 * throws.
 */
package com.cyrodex.yinbao011.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrodex.yinbao011.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards.
   */
  protected T target;

  /**
   * Must run after the settings layout exists in source, since every lookup here is required.
   */
  @UiThread
  public SettingActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mLinearlayoutSettingResetPassword = Utils.findRequiredViewAsType(source, R.id.linearlayout_setting_ResetPassword, "field 'mLinearlayoutSettingResetPassword'", LinearLayout.class);
    target.mTvSettingVersion = Utils.findRequiredViewAsType(source, R.id.tv_setting_version, "field 'mTvSettingVersion'", TextView.class);
    target.mLinearlayoutSettingUpdate = Utils.findRequiredViewAsType(source, R.id.linearlayout_setting_update, "field 'mLinearlayoutSettingUpdate'", LinearLayout.class);
    target.mBtSettingQuiet = Utils.findRequiredViewAsType(source, R.id.bt_setting_quiet, "field 'mBtSettingQuiet'", Button.class);
    target.mLayoutClear = Utils.findRequiredViewAsType(source, R.id.layout_clear, "field 'mLayoutClear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLinearlayoutSettingResetPassword = null;
    target.mTvSettingVersion = null;
    target.mLinearlayoutSettingUpdate = null;
    target.mBtSettingQuiet = null;
    target.mLayoutClear = null;

    // Clearing the target last marks this binding as used up.
    this.target = null;
  }
}
