/*
 * Container page that, in initData, puts a new HomeAdvertFragment into its base_frame view through
 * the child fragment manager, so the advert list lives nested inside this page.
 */
package com.cyrodex.yinbao011.home.fragment;

import android.support.v4.app.Fragment;
import android.view.View;

import com.cyrodex.yinbao011.R;
import com.cyrodex.yinbao011.common.base.BaseExtraFragment;

public class Home1Fragment extends BaseExtraFragment {
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home1;
    }

    private  void switchFragment(Fragment fragment) {
        getChildFragmentManager().beginTransaction()
                .replace(R.id.base_frame, fragment).commit();
    }
    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {
        switchFragment(HomeAdvertFragment.newInstance());
    }
}
