/*
 * List fragment base built on BaseExtraFragment: its content is a SwipeRefreshLayout around a
 * RecyclerView, fed by the adapter that createAdapter returns. mCurrentPage tracks paging:
 * pull-to-refresh resets it to 1 and calls onRefreshData, and scrolling down at the bottom
 * increments it and calls onLoadMoreData. Subclasses load that page and pass the list to
 * setDataResult, which replaces or appends depending on mCurrentPage.
 */
package com.cyrodex.yinbao011.common.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyrodex.yinbao011.R;

import java.util.List;

/**
 * 列表Fragment基类：下拉刷新、滑到底部加载更多、可选头部
 */
public abstract class BaseListFragment extends BaseExtraFragment {

    /**
     * Starts at 1; setDataResult treats 1 as a first page and any larger value as a follow-up
     * page.
     */
    protected int mCurrentPage = 1;
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    protected RecyclerView mRecyclerView;
    protected BaseAdapter mAdapter;
    private View mHeaderView;

    @Override
    protected int getLayoutResId() {
        return R.layout.base_fragment_list;
    }

    public abstract BaseAdapter createAdapter();

    @Override
    public void initView(View view) {
        mSwipeRefreshLayout = view.findViewById(R.id.base_swipe_refresh);
        mRecyclerView = view.findViewById(R.id.base_recycler);
        mRecyclerView.setLayoutManager(createLayoutManager());
        mAdapter = createAdapter();
        // The header must be passed to setRecyclerHeader before the view is created; a later call
        // only sets the field and never reaches this adapter.
        mAdapter.setHeaderView(mHeaderView);
        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data) {
                onRecyclerItemClick(view, data);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // Pull-to-refresh stays off unless a subclass returns true from isRefresh.
        mSwipeRefreshLayout.setEnabled(isRefresh());
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mCurrentPage = 1;
                onRefreshData();
            }
        });
        if (isLoadMore()) {
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // dy > 0 means a downward scroll, and canScrollVertically(1) false means the
                    // list is at its end; each such scroll event advances the page.
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        mCurrentPage++;
                        onLoadMoreData();
                    }
                }
            });
        }
    }

    @Override
    public void initData() {
    }

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    public void setRecyclerHeader(View headerView) {
        mHeaderView = headerView;
    }

    /**
     * 第一页替换数据，之后的页追加；第一页为空时显示重新加载
     */
    @SuppressWarnings("unchecked")
    public void setDataResult(List list) {
        // The refresh indicator is cleared for every result, including an empty one.
        mSwipeRefreshLayout.setRefreshing(false);
        // Example: page 3 with an empty list appends nothing and leaves the reload view as it was,
        // while page 1 with an empty list clears the adapter and shows reload.
        if (mCurrentPage > 1) {
            mAdapter.addData(list);
        } else if (list == null || list.isEmpty()) {
            mAdapter.setData(null);
            onShowReload();
        } else {
            mAdapter.setData(list);
            onShowContent();
        }
    }

    protected boolean isRefresh() {
        return false;
    }

    protected boolean isLoadMore() {
        return true;
    }

    protected void onRefreshData() {
    }

    protected void onLoadMoreData() {
    }

    protected void onRecyclerItemClick(View view, Object data) {
    }
}
