/*
 * Lets touch paging on a ViewPager be switched off. While the flag is false, both touch handlers
 * return false without calling ViewPager, so swipes neither turn pages nor get intercepted from
 * child views.
 */
package com.cyrodex.yinbao011.common.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可以关闭滑动的ViewPager
 */
public class NoSlideViewPager extends ViewPager {

    /**
     * Starts true, so the pager acts like a plain ViewPager until setScanScroll(false) is called.
     */
    private boolean isCanScroll = true;

    public NoSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isCanScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isCanScroll && super.onInterceptTouchEvent(ev);
    }
}
