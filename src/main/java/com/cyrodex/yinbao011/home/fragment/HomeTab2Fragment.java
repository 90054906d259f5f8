/*
 * Shows the same paged list of test property records as the first tab, with a different header
 * text. Pull-to-refresh, load-more and retry each call getHomeList, which requests the page in
 * mCurrentPage and passes the returned property list to setDataResult of the list base.
 */
package com.cyrodex.yinbao011.home.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cyrodex.yinbao011.R;
import com.cyrodex.yinbao011.common.api.CallBack;
import com.cyrodex.yinbao011.common.base.BaseListFragment;
import com.cyrodex.yinbao011.common.utils.ToastUtils;
import com.cyrodex.yinbao011.ztest.adapter.TestListAdapter;
import com.cyrodex.yinbao011.ztest.api.TestApiClient;
import com.cyrodex.yinbao011.ztest.dto.TestDto;
import com.cyrodex.yinbao011.ztest.entity.TestEntity;
import com.cyrodex.yinbao011.ztest.entity.TestResult;

public class HomeTab2Fragment extends BaseListFragment implements View.OnClickListener {
    private TextView mTvText;

    public HomeTab2Fragment() {
    }

    public static HomeTab2Fragment newInstance() {
        return new HomeTab2Fragment();
    }
    private TestDto testDto;

    @Override
    public TestListAdapter createAdapter() {
        return new TestListAdapter();
    }

    /**
     * Every call rebuilds the request with the same product id and property type, so only the page
     * number differs between requests.
     */
    private void getHomeList() {
        testDto = new TestDto();
        testDto.setProductId("100001");
        testDto.setPropertyType("46");
        testDto.setPage(mCurrentPage);
        TestApiClient.getTestData(getActivity(), testDto, new CallBack<TestResult>() {
            @Override
            public void onSuccess(TestResult result) {
                // A null result body leaves the list unchanged; failures are handled by the
                // callback's default onError.
                if (result.getResult()!=null){
                    setDataResult(result.getResult().getPropertyList());
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                super.onError(errorCode, msg);
            }
        });
    }
    //初始化view
    @Override
    public void initView(View view) {
        // The header is inflated against the content view for its layout parameters but not
        // attached; mTvText must be assigned here before initData sets its text.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.base_recyclerview_home_header, getActivity().findViewById(android.R.id.content), false);
        mTvText = headView.findViewById(R.id.tv_text);
        setRecyclerHeader(headView);
        super.initView(view);
    }
    //初始化数据
    @Override
    public void initData() {
        super.initData();
        getHomeList();
        mTvText.setText("Tab2测试内容");
    }
    //下拉刷新方法
    @Override
    protected void onRefreshData() {
        // Resetting to page 1 before requesting makes a pull-to-refresh reload from the start,
        // while load-more leaves mCurrentPage as it is.
        mCurrentPage = 1;
        getHomeList();
    }
    //加载更多方法
    @Override
    protected void onLoadMoreData() {
        getHomeList();
    }
    //recyclerView 中的控件
    @Override
    protected void onRecyclerItemClick(View view, Object data) {
        TestEntity.PropertyList propertyList= (TestEntity.PropertyList) data;
        ToastUtils.showShort(getActivity(),propertyList.getPropertyTypeName());
    }
    //加载恢复
    @Override
    protected void onForceRefresh() {
        // Retry requests the current page before the base handling runs.
        getHomeList();
        super.onForceRefresh();
    }
    //是否走下拉刷新接口
    @Override
    protected boolean isRefresh() {
        return true;
    }

}
