/*
 * Home page whose title bar holds head, mode label and message controls, and whose body shows
 * HomeTab1Fragment or HomeTab2Fragment depending on the pattern stored in PrefUtils. changeTheme
 * recolors the title bar for that pattern, replaces the body fragment and posts ChangeThemeEvent,
 * which HomeActivity handles to recolor the status bar. Tapping the mode label opens a dialog;
 * confirming a different pattern stores it and reruns changeTheme.
 */
package com.cyrodex.yinbao011.home.fragment;

import android.content.DialogInterface;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrodex.yinbao011.R;
import com.cyrodex.yinbao011.common.base.BaseExtraFragment;
import com.cyrodex.yinbao011.common.utils.PrefUtils;
import com.cyrodex.yinbao011.common.utils.UiHelpers;
import com.cyrodex.yinbao011.common.widget.CustomDialog;
import com.cyrodex.yinbao011.home.eventbus.ChangeThemeEvent;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends BaseExtraFragment implements View.OnClickListener {

    @BindView(R.id.common_home_head)
    ImageView mCommonHomeHead;
    @BindView(R.id.common_home_mode)
    TextView mCommonHomeMode;
    @BindView(R.id.common_home_msg)
    ImageView mCommonHomeMsg;
    @BindView(R.id.common_home_msg_layout)
    LinearLayout mCommonHomeMsgLayout;
    @BindView(R.id.layout_home_titlebar)
    RelativeLayout mLayoutHomeTitlebar;
    private FragmentManager fragmentManager;
    /**
     * Pattern values as stored in PrefUtils: 0 selects HomeTab1Fragment and the base color, and 1
     * selects HomeTab2Fragment.
     */
    private final int PATTERN_TAB1 = 0x00;
    private final int PATTERN_TAB2 = 0x01;
    private HomeTab1Fragment tab1Fragment;
    private HomeTab2Fragment tab2Fragment;
    private FragmentTransaction transaction;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home_home;
    }

    @Override
    public void initView(View view) {
        mCommonHomeMode.setOnClickListener(this);
        mCommonHomeHead.setOnClickListener(this);
        mCommonHomeMsg.setOnClickListener(this);
        mCommonHomeMsgLayout.setOnClickListener(this);
        // commitFragment uses this manager, so initView must run before initData calls
        // changeTheme.
        fragmentManager = getFragmentManager();

    }

    @Override
    public void initData() {
        // Set first; changeTheme then overwrites the label through commitFragment for the stored
        // pattern.
        mCommonHomeMode.setText("万能型");
        changeTheme();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.common_home_head:
                showMsg("点击了左侧菜单");
                break;
            case R.id.common_home_mode:
                CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
                builder.setPattern(PrefUtils.getInstance(getActivity()).getPattern());
                builder.setTitle("提示");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The which value the dialog passes is taken as the new pattern; nothing
                        // is stored or redrawn when it equals the current one.
                        if (PrefUtils.getInstance(getActivity()).getPattern() != which) {
                            PrefUtils.getInstance(getActivity()).setPattern(which);//修改主题
                            changeTheme();
                        }
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;
            case R.id.common_home_msg_layout:
                showMsg("点击了右侧菜单");
                break;
            default:
                break;
        }
    }

    private void commitFragment(int tag) {
        transaction = fragmentManager.beginTransaction();
        // A value other than 0 or 1 commits an empty transaction and leaves the label and content
        // as they were.
        switch (tag) {
            case PATTERN_TAB1:
                mCommonHomeMode.setText("万能型");
                tab1Fragment = HomeTab1Fragment.newInstance();
                // replace drops the previous child, and a new instance is made each time, so tab
                // state is not kept across theme changes.
                transaction.replace(R.id.home_content, tab1Fragment);
                break;
            case PATTERN_TAB2:
                mCommonHomeMode.setText("固定收入");
                tab2Fragment = HomeTab2Fragment.newInstance();
                transaction.replace(R.id.home_content, tab2Fragment);
                break;
            default:
                break;
        }
        transaction.commit();
    }

    private void changeTheme() {
        // Same color rule as the status bar handler in HomeActivity, so the title bar and the
        // status bar stay matched.
        mLayoutHomeTitlebar.setBackgroundColor(this.getResources().getColor(PrefUtils.getInstance(getActivity()).getPattern() == PATTERN_TAB1 ? R.color.common_base_color : R.color
                .common_base_blue_color));
        UiHelpers.setTextViewIcon(getActivity(), mCommonHomeMode, PrefUtils.getInstance(getActivity()).getPattern() == PATTERN_TAB1 ? R.drawable.ic_launcher : R.drawable.ic_launcher, R.dimen.ds_28, R.dimen.ds_18, 1);
        commitFragment(PrefUtils.getInstance(getActivity()).getPattern());//刷新fragment
        // Posted after the local redraw; HomeActivity receives it only while it is started.
        EventBus.getDefault().post(new ChangeThemeEvent());
    }

    @Override
    protected void onForceRefresh() {
        super.onForceRefresh();
        // Shows the content view, then rebuilds the body fragment for the stored pattern.
        onShowContent();
        commitFragment(PrefUtils.getInstance(getActivity()).getPattern());//刷新fragment
    }

}
