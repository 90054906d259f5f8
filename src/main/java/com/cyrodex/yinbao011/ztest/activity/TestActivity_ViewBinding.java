/*
 * ButterKnife binding that fills TestActivity's four button fields from a root view and clears
 * them on unbind. The constructor fails if an id is missing or is not a Button, and the field name
 * is given in the message. Unbind works once: target is nulled at its end, so a second call
 * throws.
 */
package com.cyrodex.yinbao011.ztest.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrodex.yinbao011.R;

/**
 * <pre>
 *     desc   : 测试列表
 * </pre>
 */

public class TestActivity_ViewBinding<T extends TestActivity> implements Unbinder {

  /**
   * Non-null only between construction and unbind; null marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public TestActivity_ViewBinding(T target, View source) {
    this.target = target;
    target.mTestListBtn =
        Utils.findRequiredViewAsType(source, R.id.test_list_btn, "field 'mTestListBtn'",
            Button.class);
    target.mTestGridBtn =
        Utils.findRequiredViewAsType(source, R.id.test_grid_btn, "field 'mTestGridBtn'",
            Button.class);
    target.mTestGlideBtn =
        Utils.findRequiredViewAsType(source, R.id.test_glide_btn, "field 'mTestGlideBtn'",
            Button.class);
    target.mTestWebBtn =
        Utils.findRequiredViewAsType(source, R.id.test_web_btn, "field 'mTestWebBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from keeping its old views after unbind.
    target.mTestListBtn = null;
    target.mTestGridBtn = null;
    target.mTestGlideBtn = null;
    target.mTestWebBtn = null;

    this.target = null;
  }
}
