/*
 * Base for fragments that wraps the subclass layout in a shared base_fragment container holding a
 * reload view. onCreateView builds the views, binds ButterKnife and calls initView; onViewCreated
 * then calls initData. A click on the reload view calls onForceRefresh, and onShowReload and
 * onShowContent toggle it, so those two only work after onCreateView. Toast and loading-dialog
 * helpers go through the host activity.
 */
package com.cyrodex.yinbao011.common.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.cyrodex.yinbao011.R;
import com.cyrodex.yinbao011.common.utils.ToastUtils;

/**
 * Fragment基类：布局、ButterKnife绑定、initView，视图建好后initData；无数据时显示重新加载
 */
public abstract class BaseExtraFragment extends Fragment implements View.OnClickListener {

    private View mReloadView;
    private ProgressDialog mLoadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching because the fragment manager attaches the returned root
        // itself.
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.base_fragment, container, false);
        // The parent is given only for layout params; the content is then added at index 0 so it
        // comes before the container's own children, such as the reload view.
        View contentView = inflater.inflate(getLayoutResId(), rootView, false);
        rootView.addView(contentView, 0);
        mReloadView = rootView.findViewById(R.id.base_reload);
        mReloadView.setOnClickListener(this);
        // Bound against the whole root, so fields can reference both the content views and the
        // base views.
        ButterKnife.bind(this, rootView);
        initView(contentView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    protected abstract int getLayoutResId();

    public abstract void initView(View view);

    public abstract void initData();

    @Override
    public void onClick(View v) {
        // Subclasses that override onClick need to call super to keep reload clicks working.
        if (v == mReloadView) {
            onForceRefresh();
        }
    }

    /**
     * 点击重新加载
     */
    protected void onForceRefresh() {
    }

    protected void onShowReload() {
        mReloadView.setVisibility(View.VISIBLE);
    }

    protected void onShowContent() {
        mReloadView.setVisibility(View.GONE);
    }

    public void showMsg(String msg) {
        ToastUtils.showShort(getActivity(), msg);
    }

    public void showDialogLoading() {
        if (mLoadingDialog == null) {
            // Uses getActivity, so the fragment has to be attached when the dialog is first
            // created.
            mLoadingDialog = new ProgressDialog(getActivity());
            mLoadingDialog.setMessage("加载中...");
        }
        mLoadingDialog.show();
    }

    public void hideDialogLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }
}
