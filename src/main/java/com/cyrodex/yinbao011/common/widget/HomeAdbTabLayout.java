/*
 * Bottom tab bar that builds one equally wide text tab per ViewPager page and keeps the selected
 * tab in step with the current page. Titles come from the android:entries attribute read in the
 * constructor; setViewPager rebuilds the tabs, wires clicks to page changes and page changes back
 * to the selection.
 */
package com.cyrodex.yinbao011.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrodex.yinbao011.R;

/**
 * 首页底部导航：每页一个标签（标题取自android:entries），点击切换页面，选中跟随ViewPager
 */
public class HomeAdbTabLayout extends LinearLayout {

    private final CharSequence[] mTitles;

    public HomeAdbTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The array must hold at least as many titles as the adapter has pages, or setViewPager
        // fails on mTitles[i].
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        mTitles = a.getTextArray(0);
        a.recycle();
    }

    public void setViewPager(final ViewPager viewPager) {
        removeAllViews();
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(mTitles[i]);
            // The color state list changes color with each tab's selected state, which select
            // sets.
            tab.setTextColor(getResources().getColorStateList(R.color.tab_text_color));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // false switches pages without the smooth-scroll animation.
                    viewPager.setCurrentItem(position, false);
                }
            });
            // Width 0 with weight 1 splits the bar equally among the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Selects the current page right away, since onPageSelected only fires on later changes.
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }
}
