/*
 * A RelativeLayout that is always square. It takes its width from the parent's width spec and lays
 * out its children with that width as an exact spec for both dimensions.
 */
package com.briverex.wisdom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PluginItemLayout extends RelativeLayout {

    public PluginItemLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PluginItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PluginItemLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize with 0 gives the spec size under AT_MOST and EXACTLY but 0 under
        // UNSPECIFIED, so in that case the item measures 0 by 0.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int childWidthSize = getMeasuredWidth();
        // 高度和宽度一样
        int heightSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        super.onMeasure(heightSpec, heightSpec);
    }
}
