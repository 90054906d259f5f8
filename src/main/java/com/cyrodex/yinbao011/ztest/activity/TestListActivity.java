/*
 * Host screen that shows either a list or a grid test fragment in R.id.base_frame, chosen by the
 * string extra "FLAG" of the Intent held in mIntent: "list" or "grid", while any other value
 * leaves the frame empty.
 */
package com.cyrodex.yinbao011.ztest.activity;

import android.support.v4.app.Fragment;
import android.view.View;

import com.cyrodex.yinbao011.R;
import com.cyrodex.yinbao011.common.base.BaseTitleActivity;
import com.cyrodex.yinbao011.ztest.fragment.TestGridFragment;
import com.cyrodex.yinbao011.ztest.fragment.TestListFragment;

/**
 * <pre>
 *     desc   : 测试列表
 * </pre>
 */
public class TestListActivity extends BaseTitleActivity implements View.OnClickListener {

    @Override
    public void initView() {
        setTitleText("测试列表");

    }

    @Override
    public void initData() {
        String flag = mIntent.getStringExtra("FLAG");
        // A switch on a null String throws NullPointerException, so every caller has to set FLAG.
        switch (flag){
            case "list":{
                switchFragment(TestListFragment.newInstance());
            }break;
            case "grid":{
                switchFragment(TestGridFragment.newInstance());
            }break;
            default:{

            }
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.test_empty_activity;
    }

    private void switchFragment(Fragment fragment) {
        // replace removes any fragment already in base_frame, so only the newest one is shown.
        getSupportFragmentManager().beginTransaction().replace(R.id.base_frame, fragment).commit();
    }

}
