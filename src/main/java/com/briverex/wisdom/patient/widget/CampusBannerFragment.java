/*
 * Shows one banner image in its ImageView. After the layout is inflated, the view is injected and
 * a click listener that opens the banner's link is attached. The banner is then read from the
 * "CAMPUS_BANNER" argument and loaded with Picasso, scaled to fit the view.
 */
package com.briverex.wisdom.patient.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.picasso.Picasso;
import com.briverex.wisdom.R;
import com.briverex.wisdom.base.BaseFragment;
import com.briverex.wisdom.http.api.Banner;
import com.briverex.wisdom.util.Logger;

public class CampusBannerFragment extends BaseFragment {

    @InjectView(R.id.iv_banner)
    ImageView mBannerImageView;

    Banner banner = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_campus_banner, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.inject(this, view);
        mBannerImageView.setOnClickListener(new BannerClickListener(this));
        try {
            // A failure reading the argument is logged rather than thrown, and banner keeps its
            // previous value before showBanner runs.
            banner = getArguments().getParcelable("CAMPUS_BANNER");
        } catch (Exception e) {
            Logger.logException(e);
        }
        showBanner(banner);
    }

    public void showBanner(Banner banner) {
        // The image loads only once the fragment has a view, because mBannerImageView is injected
        // from that view.
        if (getView() != null) {
            Picasso.with(getActivity()).load(banner.image_url).fit().into(mBannerImageView);
        }
    }

}
