/*
 * Binds the home fragment's title-bar views: the constructor looks up five views by id inside the
 * given root view and stores them in the fragment's fields, and unbind clears them again. The two
 * calls must come in that order, and unbind may run only once.
 */
package com.cyrodex.yinbao011.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrodex.yinbao011.R;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
    protected T target;

    @UiThread
    public HomeFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent from source or the
        // view is not of the expected class, so the layout and the field types must agree.
        target.mCommonHomeHead = Utils.findRequiredViewAsType(source, R.id.common_home_head, "field 'mCommonHomeHead'", ImageView.class);
        target.mCommonHomeMode = Utils.findRequiredViewAsType(source, R.id.common_home_mode, "field 'mCommonHomeMode'", TextView.class);
        target.mLayoutHomeTitlebar = Utils.findRequiredViewAsType(source, R.id.layout_home_titlebar, "field 'mLayoutHomeTitlebar'", RelativeLayout.class);
        target.mCommonHomeMsg = Utils.findRequiredViewAsType(source, R.id.common_home_msg, "field 'mCommonHomeMsg'", ImageView.class);
        target.mCommonHomeMsgLayout = Utils.findRequiredViewAsType(source, R.id.common_home_msg_layout, "field 'mCommonHomeMsgLayout'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mCommonHomeHead = null;
        target.mCommonHomeMode = null;
        target.mLayoutHomeTitlebar = null;
        target.mCommonHomeMsg = null;
        target.mCommonHomeMsgLayout = null;

        this.target = null;
    }
}
