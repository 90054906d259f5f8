/*
 * Butter Knife binding for HomeActivity: the constructor finds the pager, bottom tab layout and
 * home layout in the source view and stores them in the activity's fields. unbind nulls those
 * fields again.
 */
package com.cyrodex.yinbao011.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrodex.yinbao011.R;
import com.cyrodex.yinbao011.common.widget.HomeAdbTabLayout;
import com.cyrodex.yinbao011.common.widget.NoSlideViewPager;

public class HomeActivity_ViewBinding<T extends HomeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HomeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.mAdbViewpager = Utils.findRequiredViewAsType(source, R.id.adb_viewpager, "field 'mAdbViewpager'", NoSlideViewPager.class);
    target.mAdbMainBottomTablayout = Utils.findRequiredViewAsType(source, R.id.adb_main_bottom_tablayout, "field 'mAdbMainBottomTablayout'", HomeAdbTabLayout.class);
    target.mHomeLayout = Utils.findRequiredViewAsType(source, R.id.home_layout, "field 'mHomeLayout'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAdbViewpager = null;
    target.mAdbMainBottomTablayout = null;
    target.mHomeLayout = null;

    this.target = null;
  }
}
