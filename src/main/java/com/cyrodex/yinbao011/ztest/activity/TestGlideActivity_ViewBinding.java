/*
 * ButterKnife binding for TestGlideActivity: the constructor looks up the ImageView and eleven
 * buttons in the given root view and stores each in its field. If an id is missing or has the
 * wrong type, construction fails with the field name in the message. unbind nulls every field and
 * then target itself, so it works once and throws IllegalStateException on any later call.
 */
package com.cyrodex.yinbao011.ztest.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrodex.yinbao011.R;

/**
 * <pre>
 *     desc   : 测试Glide
 * </pre>
 */

public class TestGlideActivity_ViewBinding<T extends TestGlideActivity> implements Unbinder {

  /**
   * Non-null from construction until unbind; null means the bindings are already cleared.
   */
  protected T target;

  /**
   * Must run on the UI thread, like any view lookup.
   */
  @UiThread
  public TestGlideActivity_ViewBinding(T target, View source) {
    this.target = target;
    // The image view is bound first, but the order does not matter because each lookup is
    // independent.
    target.mTargetView = Utils.findRequiredViewAsType(source, R.id.target_view, "field 'mTargetView'", ImageView.class);
    target.mBtnDelBimap = Utils.findRequiredViewAsType(source, R.id.btn_del_bimap, "field 'mBtnDelBimap'", Button.class);
    target.mBtnLoadBimap = Utils.findRequiredViewAsType(source, R.id.btn_load_bimap, "field 'mBtnLoadBimap'", Button.class);
    target.mBtnLoadGif = Utils.findRequiredViewAsType(source, R.id.btn_load_gif, "field 'mBtnLoadGif'", Button.class);
    target.mBtnLoadFile = Utils.findRequiredViewAsType(source, R.id.btn_load_file, "field 'mBtnLoadFile'", Button.class);
    target.mBtnLoadResource = Utils.findRequiredViewAsType(source, R.id.btn_load_resource, "field 'mBtnLoadResource'", Button.class);
    target.mBtnLoadAnimid = Utils.findRequiredViewAsType(source, R.id.btn_load_animid, "field 'mBtnLoadAnimid'", Button.class);
    target.mBtnLoadAnim = Utils.findRequiredViewAsType(source, R.id.btn_load_anim, "field 'mBtnLoadAnim'", Button.class);
    target.mBtnLoadThumbnailUrl = Utils.findRequiredViewAsType(source, R.id.btn_load_thumbnailUrl, "field 'mBtnLoadThumbnailUrl'", Button.class);
    target.mBtnLoadThumbnailSize = Utils.findRequiredViewAsType(source, R.id.btn_load_thumbnailSize, "field 'mBtnLoadThumbnailSize'", Button.class);
    target.mBtnLoadCircle = Utils.findRequiredViewAsType(source, R.id.btn_load_circle, "field 'mBtnLoadCircle'", Button.class);
    target.mBtnLoadCorners = Utils.findRequiredViewAsType(source, R.id.btn_load_corners, "field 'mBtnLoadCorners'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guard makes a second unbind fail loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each view field lets the activity drop its views after unbind; a field added to the
    // constructor needs a matching line here.
    target.mTargetView = null;
    target.mBtnDelBimap = null;
    target.mBtnLoadBimap = null;
    target.mBtnLoadGif = null;
    target.mBtnLoadFile = null;
    target.mBtnLoadResource = null;
    target.mBtnLoadAnimid = null;
    target.mBtnLoadAnim = null;
    target.mBtnLoadThumbnailUrl = null;
    target.mBtnLoadThumbnailSize = null;
    target.mBtnLoadCircle = null;
    target.mBtnLoadCorners = null;

    // Nulling target last is what arms the guard above for later calls.
    this.target = null;
  }
}
