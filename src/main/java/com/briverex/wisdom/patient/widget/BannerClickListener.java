/*
 * Opens the web view screen on click, passing the fragment's banner redirect address under the
 * "URL" extra; the banner is read at click time, so it is whatever the fragment has loaded by
 * then.
 */
package com.briverex.wisdom.patient.widget;

import android.content.Intent;
import android.view.View;

import com.briverex.wisdom.base.WebViewActivity;

class BannerClickListener implements View.OnClickListener {
    final CampusBannerFragment fragment;

    BannerClickListener(CampusBannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), WebViewActivity.class);
        intent.putExtra("URL", fragment.banner.redirect_url);
        fragment.startActivity(intent);
    }
}
