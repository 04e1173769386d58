/*
 * Draws a row or column of dots, one per banner, with a filled dot marking the current page of an
 * attached ViewPager. setViewPager installs IndicatorPageListener as the pager's page-change
 * listener. That listener maps pager positions to banner indexes, calls setCurrentItem, and
 * forwards events to any listener set through setOnPageChangeListener. The dot count comes from
 * getTotalCount, which asks a BannerPagerBase for its real banner count, so the two extra wrap
 * pages get no dots. The current page is carried through instance-state save and restore.
 */
package com.briverex.wisdom.patient.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewConfigurationCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class CampusBannerPageIndicator extends View {

    /**
     * Package-visible so IndicatorPageListener can read the pager and remap its positions.
     */
    ViewPager viewPager;
    /**
     * Optional outside listener; IndicatorPageListener forwards each event to it after doing its
     * own handling.
     */
    ViewPager.OnPageChangeListener pageChangeListener;
    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean centered;
    private float radius;
    /**
     * When true, onDraw places the fill dot at lastPage and ignores pageOffset, so the dot jumps
     * between positions instead of sliding.
     */
    private boolean snap;
    private ViewPager.OnPageChangeListener internalListener = new IndicatorPageListener(this);

    /**
     * Banner index, kept within 0 to count-1 by setCurrentItem whenever the count is above zero.
     */
    private int currentPage;
    private int orientation;
    private float pageOffset;
    private int lastPage;

    public CampusBannerPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViewConfiguration();
    }

    public CampusBannerPageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            initViewConfiguration();
        }
    }

    public CampusBannerPageIndicator(Context context) {
        this(context, null);
        initViewConfiguration();
    }

    private void initViewConfiguration() {
        ViewConfigurationCompat.getScaledPagingTouchSlop(ViewConfiguration.get(getContext()));
    }

    public void setViewPager(ViewPager view) {
        // Re-attaching the same pager only redraws, so the listener is not installed a second
        // time.
        if (viewPager == view) {
            invalidate();
            return;
        }
        if (viewPager != null) {
            // Clearing the listener on the previous pager stops it from driving this indicator.
            viewPager.setOnPageChangeListener(null);
        }
        PagerAdapter adapter = view.getAdapter();
        if (adapter == null) {
            // An adapter is required up front because the dot count and the position mapping both
            // read it.
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }

        viewPager = view;
        viewPager.setOnPageChangeListener(internalListener);
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public int getTotalCount() {
        if (viewPager != null) {
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null) {
                // A banner adapter reports two extra pages for wrapping, so its banner count is
                // used instead of getCount. Example: 3 banners give a pager count of 5 but 3 dots.
                if (adapter instanceof BannerPagerBase) {
                    return ((BannerPagerBase) adapter).getBannerCount();
                } else {
                    return adapter.getCount();
                }
            }
        }
        return 0;
    }

    public void setCentered(boolean centered) {
        this.centered = centered;
        invalidate();
    }

    /**
     * Set fill color of page indicator.
     *
     * @param pageColor A color value in the form of 0xAARRGGBB.
     */
    public void setPageColor(int pageColor) {
        pagePaint.setColor(pageColor);
        invalidate();
    }

    /**
     * Get fill color of page indicator.
     *
     * @return A color vlaue in the form of 0xAARRGGBB.
     */
    public int getPageColor() {
        return pagePaint.getColor();
    }

    /**
     * Set the fill color of selected page.
     *
     * @param fillColor A color value in the form of 0xAARRGGBB.
     */
    public void setFillColor(int fillColor) {
        fillPaint.setColor(fillColor);
        invalidate();
    }

    /**
     * Get the fill color of selected page.
     *
     * @return A color value in the form of 0xAARRGGBB
     */
    public int getFillColor() {
        return fillPaint.getColor();
    }

    /**
     * Set the orientation of this view. Can be either 0 (horizontal) or 1 (vertical).
     *
     * @param orientation Orientation of this view.
     */
    public void setOrientation(int orientation) {
        switch (orientation) {
            case LinearLayout.HORIZONTAL:
            case LinearLayout.VERTICAL:
                this.orientation = orientation;
                requestLayout();
                break;
            default:
                throw new IllegalArgumentException("Orientation must be either HORIZONTAL or VERTICAL.");
        }
    }

    /**
     * Get the orientation of this view.
     *
     * @return Orientation of this view.
     */
    public int getOrientation() {
        return orientation;
    }

    /**
     * Define radius of page indicator.
     *
     * @param radius The radius to be set.
     */
    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    /**
     * Get the radius of page indicator.
     *
     * @return The radius of page indicator.
     */
    public float getRadius() {
        return radius;
    }

    public void setSnap(boolean snap) {
        this.snap = snap;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getTotalCount();
        if (count == 0) {
            return;
        }
        // currentPage can be out of range after the adapter shrinks. It is clamped here, and the
        // drawing is left to the redraw that setCurrentItem's invalidate requests.
        if (currentPage >= count) {
            setCurrentItem(count - 1);
            return;
        }
        int longSize;
        int longPaddingBefore;
        int longPaddingAfter;
        int shortPaddingBefore;
        if (orientation == LinearLayout.HORIZONTAL) {
            longSize = getWidth();
            longPaddingBefore = getPaddingLeft();
            longPaddingAfter = getPaddingRight();
            shortPaddingBefore = getPaddingTop();
        } else {
            longSize = getHeight();
            longPaddingBefore = getPaddingTop();
            longPaddingAfter = getPaddingBottom();
            shortPaddingBefore = getPaddingLeft();
        }
        // Dot centres are three radii apart: one diameter plus a gap of one radius.
        final float threeRadius = 3 * radius;
        final float shortOffset = shortPaddingBefore + radius;
        float longOffset = longPaddingBefore + radius;
        if (centered) {
            // Centering shifts the start by half the free length, less half of count times the
            // spacing. Example: width 100, no padding, radius 5, 3 dots: longOffset = 5 + 50 -
            // 22.5 = 32.5, so the dots sit at 32.5, 47.5 and 62.5.
            longOffset += ((longSize - longPaddingBefore - longPaddingAfter) / 2.0f) - ((count * threeRadius) / 2.0f);
        }

        final float dotRadius = radius;

        // Draw the page indicators.
        float dX;
        float dY;
        for (int i = 0; i < count; i++) {
            float longPosition = longOffset + (i * threeRadius);
            if (orientation == LinearLayout.HORIZONTAL) {
                dX = longPosition;
                dY = shortOffset;
            } else {
                dX = shortOffset;
                dY = longPosition;
            }
            // Only paint circles if this particular one is visible.
            if (pagePaint.getAlpha() > 0) {
                canvas.drawCircle(dX, dY, dotRadius, pagePaint);
            }
        }

        // Draw the filled circle according to the current scroll
        float cx = (snap ? lastPage : currentPage) * threeRadius;
        if (!snap) {
            cx += pageOffset * threeRadius;
        }
        if (orientation == LinearLayout.HORIZONTAL) {
            dX = longOffset + cx;
            dY = shortOffset;
        } else {
            dX = shortOffset;
            dY = longOffset + cx;
        }
        canvas.drawCircle(dX, dY, radius, fillPaint);
    }

    public void setCurrentItem(int item) {
        currentPage = item;
        // Clamps to 0..count-1. With a count of 0 the second check leaves -1, but onDraw returns
        // before using it when the count is 0.
        if (currentPage < 0) {
            currentPage = 0;
        }
        if (currentPage >= getTotalCount()) {
            currentPage = getTotalCount() - 1;
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure our width.
        if (orientation == LinearLayout.HORIZONTAL) {
            setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
        } else {
            // Swap orientation.
            setMeasuredDimension(measureHeight(widthMeasureSpec), measureWidth(heightMeasureSpec));
        }
    }

    private int measureWidth(int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            // Calculate the width according the views count
            int count = getTotalCount();
            // Each dot takes one diameter and neighbours add one radius of gap, plus padding and
            // 1. Example: 3 dots, radius 5, no padding: 30 + 10 + 1 = 41.
            result = (int) (getPaddingLeft() + getPaddingRight() + (count * 2 * radius)
                    + (count - 1) * radius + 1);
            // Respect AT_MOST value if that was what is called for by
            // measureSpec
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }

        return result;
    }

    private int measureHeight(int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            // One diameter plus vertical padding and 1. Example: radius 5, no padding gives 11.
            result = (int) (2 * radius + getPaddingTop() + getPaddingBottom() + 1);
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }

        return result;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        currentPage = savedState.page;
        // Both page fields take the saved index, so snap and non-snap drawing agree after a
        // restore.
        lastPage = savedState.page;
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState
                ss = new SavedState(superState);
        // Only the current banner index is stored; colours, radius and the other settings are not
        // saved.
        ss.page = currentPage;
        return ss;
    }

    /**
     * The parcel holds the superclass state followed by one int, and the Parcel constructor reads
     * them back in that order.
     */
    static class SavedState extends BaseSavedState {
        int page;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        SavedState(Parcel in) {
            super(in);
            page = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(page);
        }

        /**
         * Android looks up the static CREATOR field by name to rebuild a SavedState from a parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();
    }
}
