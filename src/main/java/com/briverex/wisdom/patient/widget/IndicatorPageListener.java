/*
 * Connects the pager to the indicator and turns the banner adapter's padded positions into
 * wrap-around paging. Once scrolling settles on a padding page, the pager jumps without animation
 * to the matching real page: 0 goes to count-2, and count-1 goes to 1. Selections are mapped the
 * same way and passed to the indicator as banner index fix-1. Every event is also forwarded to the
 * indicator's outside listener with the raw position.
 */
package com.briverex.wisdom.patient.widget;

import android.support.v4.view.ViewPager;

class IndicatorPageListener implements ViewPager.OnPageChangeListener {
    final CampusBannerPageIndicator indicator;

    IndicatorPageListener(CampusBannerPageIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Jumping only at idle lets the swipe onto the padding page finish before the silent jump.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            int page = indicator.viewPager.getCurrentItem();
            int newPage = page;
            if (page == 0) {
                // Example: 3 banners give a count of 5. Settling on page 0 jumps to 3 (banner 2),
                // and settling on page 4 jumps to 1 (banner 0).
                newPage = indicator.viewPager.getAdapter().getCount() - 2;
            } else if (page == indicator.viewPager.getAdapter().getCount() - 1) {
                newPage = 1;
            }
            if (page != newPage) {
                indicator.viewPager.setCurrentItem(newPage, false);
            }
        }
        if (indicator.pageChangeListener != null) {
            indicator.pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
        if (indicator.pageChangeListener != null) {
            indicator.pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        int fix = position;
        // Example with 5 pages: selecting 4 gives fix 1 and indicator index 0, while selecting 2
        // gives indicator index 1.
        if (position == 0) {
            fix = indicator.viewPager.getAdapter().getCount() - 2;
        } else if (position == indicator.viewPager.getAdapter().getCount() - 1) {
            fix = 1;
        }
        indicator.setCurrentItem(fix - 1);
        CampusBannerFragment fragment = (CampusBannerFragment) indicator.viewPager.getAdapter().instantiateItem(indicator.viewPager, fix - 1);

        if (indicator.pageChangeListener != null) {
            indicator.pageChangeListener.onPageSelected(position);
        }
    }
}
