/*
 * Binds the activity's mViewpager field to the layout view with id viewpager on inject, failing
 * when that view is absent, and sets the field back to null on reset.
 */
package com.briverex.wisdom.gallery;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.briverex.wisdom.R;

public class ImageGalleryActivity$$ViewInjector<T extends ImageGalleryActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewpager'");
    target.mViewpager = finder.castView(view, R.id.viewpager, "field 'mViewpager'");
  }

  @Override public void reset(T target) {
    target.mViewpager = null;
  }
}
