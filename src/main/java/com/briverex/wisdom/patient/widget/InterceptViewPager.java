/*
 * A ViewPager that asks its parent not to intercept touches each time it checks for interception.
 * It does this on platforms older than Ice Cream Sandwich, or whenever alwaysIntercept is set, so
 * an enclosing scrolling view cannot take over its swipes. The pager's own interception result is
 * returned unchanged.
 */
package com.briverex.wisdom.patient.widget;

import android.content.Context;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

public class InterceptViewPager extends ViewPager {
    private boolean alwaysIntercept = false;

    public InterceptViewPager(Context context) {
        super(context);
    }

    public InterceptViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAlwaysIntercept(boolean alwaysIntercept) {
        this.alwaysIntercept = alwaysIntercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH || alwaysIntercept) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
