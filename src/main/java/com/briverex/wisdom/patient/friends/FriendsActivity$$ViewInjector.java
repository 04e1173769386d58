/*
 * Binds the six view fields of FriendsActivity by id and wires the personal button to
 * onTopPersonalClick through a PersonalClickListener. reset clears the fields.
 */
package com.briverex.wisdom.patient.friends;

import android.view.View;

import butterknife.ButterKnife;

import com.briverex.wisdom.R;

public class FriendsActivity$$ViewInjector<T extends com.briverex.wisdom.patient.friends.FriendsActivity> implements ButterKnife.Injector<T> {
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
    view = finder.findRequiredView(source, R.id.tv_top_back, "field 'mTvBack'");
    target.mTvBack = finder.castView(view, R.id.tv_top_back, "field 'mTvBack'");
    // The description names both the field and the click method, because this one view serves
    // both.
    view = finder.findRequiredView(source, R.id.tv_top_personal, "field 'mTvPersonal' and method 'onTopPersonalClick'");
    target.mTvPersonal = finder.castView(view, R.id.tv_top_personal, "field 'mTvPersonal'");
    // The listener is set on the found view here, so the method on target is called on each
    // accepted tap.
    view.setOnClickListener(new PersonalClickListener(this, target));
  }

  /**
   * Only the fields are cleared; the click listener stays attached to the view.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mTvTitle = null;
    target.mLayoutToolbar = null;
    target.mGridPatients = null;
    target.mTvBack = null;
    target.mTvPersonal = null;
  }
}
