/*
 * A GridView for use inside a scrolling container. It measures tall enough to lay out every row,
 * is made unfocusable by each constructor, and discards exceptions thrown while dispatching touch
 * events.
 */
package com.briverex.wisdom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class FillParentGridView extends GridView {
    public FillParentGridView(Context context) {
        super(context);
        disableFocus();
    }

    public FillParentGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        disableFocus();
    }

    public FillParentGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        disableFocus();
    }

    /**
     * Called from each constructor, so the grid can be focused neither by key navigation nor in
     * touch mode.
     */
    private void disableFocus() {
        setFocusable(false);
        setFocusableInTouchMode(false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any exception from normal dispatch is discarded, and the event is then reported as not
        // handled by returning false.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception ignored) {
        }

        return false;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with an unbounded height so every row is laid out inside a scrolling parent
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        // The size is shifted right by two because the top two bits of a measure spec hold the
        // mode.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
