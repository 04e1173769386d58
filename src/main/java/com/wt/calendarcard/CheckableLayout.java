/*
 * A RelativeLayout that carries a checked state. Setting the state refreshes the drawable state,
 * which adds state_checked for selector backgrounds, and pushes the same value to each direct
 * child that is itself Checkable. toggle goes through setChecked, so both paths behave alike.
 * Measuring forces the layout square, using its width as its height.
 */
package com.wt.calendarcard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.RelativeLayout;

public class CheckableLayout extends RelativeLayout implements
        Checkable {
    private boolean checked = false;

    public CheckableLayout(Context context) {
        super(context);
        init();
    }

    public CheckableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {

    }

    @SuppressLint("NewApi")
    public CheckableLayout(Context context, AttributeSet attrs,
                           int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // refreshDrawableState calls back into onCreateDrawableState, so the field must be written
        // first or the old state would be drawn.
        this.checked = checked;
        this.refreshDrawableState();
        final int childCount = getChildCount();
        // Only direct children are updated; Checkable views nested deeper keep their own state.
        for (int i = 0; i < childCount; ++i) {
            final View child = getChildAt(i);
            if (child instanceof Checkable) {
                ((Checkable) child).setChecked(checked);
            }
        }
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is requested so state_checked can be merged without overflowing the
        // array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CheckableLayout.checkedStateSet);
        }
        return drawableState;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    private static final int[] checkedStateSet = new int[]{android.R.attr.state_checked};

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));
        // A 120 px width from an exact or at-most spec becomes a 120 px exact spec on both axes,
        // so the layout and its children measure as a 120 x 120 square. An unspecified width
        // yields 0.
        final int childHeightSize = getMeasuredWidth();
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeightSize,
                MeasureSpec.EXACTLY);
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);
    }
}
