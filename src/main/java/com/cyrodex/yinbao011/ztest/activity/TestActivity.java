/*
 * Menu screen with four buttons, each opening one test screen through TestUiGoto. ButterKnife
 * fills the button fields, initView makes this activity the click listener for every button, and
 * onClick picks the destination by view id.
 */
package com.cyrodex.yinbao011.ztest.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrodex.yinbao011.R;
import com.cyrodex.yinbao011.common.base.BaseTitleActivity;
import com.cyrodex.yinbao011.ztest.utils.TestUiGoto;

/**
 * <pre>
 *     desc   : 测试列表
 * </pre>
 */
public class TestActivity extends BaseTitleActivity {

    @Override
    protected int getContentResId() {
        return R.layout.test_activity;
    }

    @BindView(R.id.test_list_btn)
    Button mTestListBtn;
    @BindView(R.id.test_grid_btn)
    Button mTestGridBtn;
    @BindView(R.id.test_glide_btn)
    Button mTestGlideBtn;
    @BindView(R.id.test_web_btn)
    Button mTestWebBtn;

    @Override
    public void initView() {
        // Each button reports to this activity's onClick, so a new button needs both a binding
        // here and a case in the switch below.
        mTestListBtn.setOnClickListener(this);
        mTestGridBtn.setOnClickListener(this);
        mTestGlideBtn.setOnClickListener(this);
        mTestWebBtn.setOnClickListener(this);
    }

    @Override
    public void initData() {
        setTitleText("测试");
    }

    @Override
    public void onClick(View v) {
        // The base class sees the click first; the switch then handles only this screen's four
        // button ids.
        super.onClick(v);
        switch (v.getId()){
            case R.id.test_list_btn:{
                 TestUiGoto.gotoTestList(this);
            }break;
            case R.id.test_grid_btn:{
                TestUiGoto.gotoTestGrid(this);
            }break;
            case R.id.test_glide_btn:{
                TestUiGoto.gotoTestGlide(this);
            }break;
            case R.id.test_web_btn:{
                TestUiGoto.gotoTestWeb(this);
            }break;
            // Any other id, such as a view handled by the base class, falls through with no
            // action.
            default:{

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so it can only find these views if the base class has
        // already set the layout returned by getContentResId.
        ButterKnife.bind(this);
    }

}
