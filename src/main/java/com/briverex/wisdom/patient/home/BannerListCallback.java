/*
 * Fills the home screen's banner pager when the banner list request returns. On success it styles
 * the page indicator, installs an adapter over the returned banners and binds the indicator to the
 * pager. A failed result leaves the pager and indicator untouched.
 */
package com.briverex.wisdom.patient.home;

import com.briverex.wisdom.R;
import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.http.api.Banner;
import com.briverex.wisdom.patient.widget.BannerPagerAdapter;
import com.briverex.wisdom.util.BitmapUtils;

import java.util.List;

/**
 * 获取横幅回调
 */
class BannerListCallback extends ApiClient.ResultCallback<List<Banner>> {
    final PatientHomeActivity activity;

    BannerListCallback(PatientHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result<List<Banner>> result) {
        if (result.isSuccess()) {
            // The indicator radius is the banner count taken as dp and converted to pixels, so
            // five banners give a 5dp radius.
            activity.mIndicatorCampusBanner.setRadius(BitmapUtils.dpToPx(activity,result.getData().size()));
            activity.mIndicatorCampusBanner.setFillColor(activity.getResources().getColor(R.color.white));
            activity.mIndicatorCampusBanner.setPageColor(activity.getResources().getColor(R.color.white_alpha_40));
            activity.mIndicatorCampusBanner.setCentered(true);
            activity.mViewpager.setAdapter(new BannerPagerAdapter(activity.getSupportFragmentManager(),result.getData()));
            // Opens on page 1, the second page, not page 0; the indicator is bound last, after the
            // adapter and current page are set.
            activity.mViewpager.setCurrentItem(1);
            activity.mIndicatorCampusBanner.setViewPager(activity.mViewpager);
        }
    }
}
