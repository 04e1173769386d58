/*
 * Supplies banner pages from a list, giving each created fragment its banner as a parcelable
 * argument under "CAMPUS_BANNER", which CampusBannerFragment reads back when its view is created.
 * The base class maps pager positions to list indexes. Returning POSITION_NONE from
 * getItemPosition makes the pager treat every existing page as changed and rebuild it on
 * notifyDataSetChanged.
 */
package com.briverex.wisdom.patient.widget;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;

import com.briverex.wisdom.http.api.Banner;

import java.util.List;

public class BannerPagerAdapter extends BannerPagerBase {
    private final List<Banner> banners;

    public BannerPagerAdapter(FragmentManager fm, List<Banner> banners) {
        super(fm);
        this.banners = banners;
    }

    @Override
    public int getBannerCount() {
        return banners.size();
    }

    @Override
    public Fragment createFragment(int position) {
        CampusBannerFragment fragment = null;
        if (banners != null) {
            fragment = new CampusBannerFragment();
            Bundle args = new Bundle();
            args.putParcelable("CAMPUS_BANNER", banners.get(position));
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }
}
