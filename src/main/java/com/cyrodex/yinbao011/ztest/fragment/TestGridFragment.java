/*
 * Reuses the whole test list fragment, changing only its layout manager to a two-column grid.
 */
package com.cyrodex.yinbao011.ztest.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 测试网格：同测试列表，两列显示
 */
public class TestGridFragment extends TestListFragment {

    public static TestGridFragment newInstance() {
        return new TestGridFragment();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getActivity(), 2);
    }
}
