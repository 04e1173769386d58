package com.briverex.wisdom.workbench;

import android.view.View;

import butterknife.ButterKnife;

import com.briverex.wisdom.R;

public class CaseDetailListAdapter$ItemViewHolder$$ViewInjector<T extends CaseDetailListAdapter.ItemViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_item_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_item_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_item_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.image_grid, "field 'mImageGrid'");
    target.mImageGrid = finder.castView(view, R.id.image_grid, "field 'mImageGrid'");
  }

  @Override public void reset(T target) {
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mImageGrid = null;
  }
}
