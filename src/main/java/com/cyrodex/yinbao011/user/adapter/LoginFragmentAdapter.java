/*
 * The same fragment-list pager adapter as HomeFragmentAdapter, placed under the user package; it
 * only forwards the constructor.
 */
package com.cyrodex.yinbao011.user.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.cyrodex.yinbao011.home.adapter.HomeFragmentAdapter;

import java.util.List;

/**
 * 登录页面的适配器
 */
public class LoginFragmentAdapter extends HomeFragmentAdapter {

    public LoginFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm, fragmentList);
    }
}
