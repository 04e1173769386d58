package com.briverex.wisdom.patient.widget;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * With more than one banner, adds a copy of the last banner before the first and of the first
 * after the last, so swiping loops.
 */
public abstract class BannerPagerBase extends FragmentStatePagerAdapter {
    public BannerPagerBase(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // Example: 3 banners give 5 pages, holding banners 2, 0, 1, 2, 0.
        return getBannerCount() > 1 ? getBannerCount() + 2 : getBannerCount();
    }

    @Override
    public Fragment getItem(int position) {
        // Page 0 maps to the last banner, page count+1 to banner 0, others to position-1; a single banner
        // maps directly.
        return getBannerCount() > 1 ? position == 0 ? createFragment(getBannerCount() - 1) : position == getBannerCount() + 1 ? createFragment(0) : createFragment(position - 1) : createFragment(position);
    }

    public abstract int getBannerCount();

    public abstract Fragment createFragment(int position);
}
