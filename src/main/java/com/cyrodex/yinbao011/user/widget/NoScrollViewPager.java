/*
 * NoSlideViewPager with the switch the other way round: setNoScroll(true) turns touch paging off,
 * and false turns it back on.
 */
package com.cyrodex.yinbao011.user.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.cyrodex.yinbao011.common.widget.NoSlideViewPager;

/**
 * 禁止滑动的ViewPager
 */
public class NoScrollViewPager extends NoSlideViewPager {

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        setScanScroll(!noScroll);
    }
}
