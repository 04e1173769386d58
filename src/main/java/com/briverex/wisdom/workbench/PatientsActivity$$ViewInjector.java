/*
 * Connects four views of PatientsActivity to their ids in the activity's layout: the toolbar, the
 * title, the toolbar container and the sticky-header patient grid. inject finds and casts each
 * view, and reset sets the same four fields back to null.
 */
package com.briverex.wisdom.workbench;

import android.view.View;

import butterknife.ButterKnife;

import com.briverex.wisdom.R;

public class PatientsActivity$$ViewInjector<T extends PatientsActivity> implements ButterKnife.Injector<T> {
  /**
   * castView casts to each field's declared type, so every id must name a view of that type in the
   * layout.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.layout_toolbar, "field 'mLayoutToolbar'");
    target.mLayoutToolbar = finder.castView(view, R.id.layout_toolbar, "field 'mLayoutToolbar'");
    view = finder.findRequiredView(source, R.id.grid_patients, "field 'mGridPatients'");
    target.mGridPatients = finder.castView(view, R.id.grid_patients, "field 'mGridPatients'");
  }

  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mTvTitle = null;
    target.mLayoutToolbar = null;
    target.mGridPatients = null;
  }
}
