/*
 * Binds the icon ImageView and the description TextView of an ImageGridAdapter.ViewHolder to their
 * ids in a grid cell. reset nulls both fields so the holder drops the views.
 */
package com.briverex.wisdom.workbench;

import android.view.View;

import butterknife.ButterKnife;

import com.briverex.wisdom.R;

public class ImageGridAdapter$ViewHolder$$ViewInjector<T extends ImageGridAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each id must exist in the cell layout, or the lookup fails with the quoted field name.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_file_grid_icon, "field 'mIvFileGridIcon'");
    target.mIvFileGridIcon = finder.castView(view, R.id.iv_file_grid_icon, "field 'mIvFileGridIcon'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'mTvDesc'");
    target.mTvDesc = finder.castView(view, R.id.tv_desc, "field 'mTvDesc'");
  }

  @Override public void reset(T target) {
    target.mIvFileGridIcon = null;
    target.mTvDesc = null;
  }
}
