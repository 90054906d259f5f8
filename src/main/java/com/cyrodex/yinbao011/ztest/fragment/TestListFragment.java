/*
 * Test list screen built on BaseListFragment. initData, refresh and load-more all call
 * getTestList. getTestList posts a fixed product id and property type with the current page, then
 * passes the returned property list to setDataResult. Clicking a row shows a toast with its type
 * name.
 */
package com.cyrodex.yinbao011.ztest.fragment;

import android.view.View;

import com.cyrodex.yinbao011.common.api.CallBack;
import com.cyrodex.yinbao011.common.base.BaseAdapter;
import com.cyrodex.yinbao011.common.base.BaseListFragment;
import com.cyrodex.yinbao011.common.utils.ToastUtils;
import com.cyrodex.yinbao011.ztest.adapter.TestListAdapter;
import com.cyrodex.yinbao011.ztest.api.TestApiClient;
import com.cyrodex.yinbao011.ztest.dto.TestDto;
import com.cyrodex.yinbao011.ztest.entity.TestEntity;
import com.cyrodex.yinbao011.ztest.entity.TestResult;

/**
 * 测试列表
 */
public class TestListFragment extends BaseListFragment {

    public static TestListFragment newInstance() {
        return new TestListFragment();
    }

    @Override
    public BaseAdapter createAdapter() {
        return new TestListAdapter();
    }

    @Override
    public void initData() {
        super.initData();
        getTestList();
    }

    private void getTestList() {
        TestDto testDto = new TestDto();
        testDto.setProductId("100001");
        testDto.setPropertyType("46");
        // mCurrentPage belongs to the base class and is never changed here, so the page sent on
        // refresh or load-more depends on how BaseListFragment sets it before calling these hooks.
        testDto.setPage(mCurrentPage);
        TestApiClient.getTestData(getActivity(), testDto, new CallBack<TestResult>() {
            @Override
            public void onSuccess(TestResult result) {
                setDataResult(result.getResult().getPropertyList());
            }
        });
    }

    @Override
    protected void onRefreshData() {
        getTestList();
    }

    @Override
    protected void onLoadMoreData() {
        getTestList();
    }

    @Override
    protected void onRecyclerItemClick(View view, Object data) {
        ToastUtils.showShort(getActivity(), ((TestEntity.PropertyList) data).getPropertyTypeName());
    }

    @Override
    protected boolean isRefresh() {
        return true;
    }
}
