/*
 * Binds the fragment's iv_banner view into mBannerImageView on inject, with findRequiredView
 * throwing if the layout lacks that view. On reset it clears the field, so the fragment keeps no
 * reference to a destroyed view.
 */
package com.briverex.wisdom.patient.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.briverex.wisdom.R;

public class CampusBannerFragment$$ViewInjector<T extends CampusBannerFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_banner, "field 'mBannerImageView'");
    target.mBannerImageView = finder.castView(view, R.id.iv_banner, "field 'mBannerImageView'");
  }

  @Override public void reset(T target) {
    target.mBannerImageView = null;
  }
}
