/*
 * Advert list shown inside Home1Fragment. It asks the ad/data endpoint for ads matching the stored
 * user level and hands the returned data to setDataResult. The same request runs from initData,
 * onResume, pull-to-refresh and load-more, although isLoadMore returns false. An item tap submits
 * a hit with the stored user id and the advert id. A successful hit adds the advert's hit_price to
 * the stored money and opens its web page; a failed one shows a message saying it was already
 * clicked today.
 */
package com.cyrodex.yinbao011.home.fragment;

import android.view.View;

import com.cyrodex.yinbao011.common.api.CallBack;
import com.cyrodex.yinbao011.common.base.BaseAdapter;
import com.cyrodex.yinbao011.common.base.BaseListFragment;
import com.cyrodex.yinbao011.common.entity.Result;
import com.cyrodex.yinbao011.common.utils.PrefUtils;
import com.cyrodex.yinbao011.common.utils.UiGoto;
import com.cyrodex.yinbao011.home.adapter.AdvertAdapter;
import com.cyrodex.yinbao011.home.entity.AdvertEntity;
import com.cyrodex.yinbao011.user.api.UserApiClient;
import com.cyrodex.yinbao011.user.entity.LoginEntity;

import java.util.HashMap;

public class HomeAdvertFragment extends BaseListFragment {
    public static HomeAdvertFragment newInstance() {
        return new HomeAdvertFragment();
    }


    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Override
    public void initData() {
        super.initData();
        getListData(PrefUtils.getInstance(getContext()).getUserLevel());
    }
    /**
     * Signs in with the stored credentials and loads ads for the user level found in the login
     * response.
     */
    private void getList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("username", PrefUtils.getInstance(getContext()).getUserName());
        map.put("password", PrefUtils.getInstance(getContext()).getUserPassword());
        UserApiClient.login(getActivity(), map, new CallBack<LoginEntity>() {
            @Override
            public void onSuccess(LoginEntity result) {
                if (result != null) {
                   getListData(result.getData().getUser_level());
                }
            }


            @Override
            public void onError(String errorCode, String msg) {
                super.onError(errorCode, msg);
            }
        });

    }
    private void getListData(String level) {
        // Because the level is concatenated into the query, a null level is sent as the text null.
        String url="ad/data?user_level="+level;
        UserApiClient.getAdvert(getContext(), url, new CallBack<AdvertEntity>() {
            @Override
            public void onSuccess(AdvertEntity result) {

                // A null result is ignored; failures reach CallBack's default onError, since this
                // callback overrides none.
                if(result!=null){
                    setDataResult(result.getData());
                }
            }
        });
    }
    @Override
    protected void onLoadMoreData() {

        getListData(PrefUtils.getInstance(getContext()).getUserLevel());
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }
    @Override
    protected boolean isRefresh() {
        return true;
    }

    @Override
    protected void onRefreshData() {
        getListData(PrefUtils.getInstance(getContext()).getUserLevel());
    }
    @Override
    protected void onRecyclerItemClick(View view, final Object data) {

        // Items are cast to AdvertEntity.DataBean, and the variable is final so the hit callback
        // can use it.
        final AdvertEntity.DataBean dataBean = (AdvertEntity.DataBean) data;
        HashMap<String, String> map = new HashMap<>();
        map.put("id_user", PrefUtils.getInstance(getContext()).getUserID());
        map.put("id_ad", dataBean.getId());
        UserApiClient.hitSubmit(getContext(), map, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {

                float money = PrefUtils.getInstance(getContext()).getMoney();
                // Example: stored money 1.0 plus a hit_price of "0.25" stores 1.25. A null or
                // non-numeric price throws while parsing.
                PrefUtils.getInstance(getContext()).setMoney(money + Float.parseFloat(dataBean.getHit_price()));
                UiGoto.gotoBrowser(getContext(), dataBean.getWeb_url(), dataBean.getTitle());
            }

            @Override
            public void onError(String errorCode, String msg) {
                super.onError(errorCode, msg);
                showMsg("今天已经点击过,请您明天再点击");
            }
        });

    }

    @Override
    public BaseAdapter createAdapter() {
        return new AdvertAdapter(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the inherited page counter to 1 so that each resume reloads from the first page.
        mCurrentPage=1;
        getListData(PrefUtils.getInstance(getContext()).getUserLevel());
    }
}
