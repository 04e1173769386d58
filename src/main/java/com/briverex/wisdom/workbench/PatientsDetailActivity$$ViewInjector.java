/*
 * Connects eight views of PatientsDetailActivity to their ids. These are the toolbar with its
 * title and container, the header with the avatar, name and gender-age text, and the case grid.
 * inject finds each required view and casts it to the field's type, and fails with the quoted
 * field name if an id is absent. reset nulls the same eight fields.
 */
package com.briverex.wisdom.workbench;

import android.view.View;

import butterknife.ButterKnife;

import com.briverex.wisdom.R;

public class PatientsDetailActivity$$ViewInjector<T extends PatientsDetailActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.layout_toolbar, "field 'mLayoutToolbar'");
    target.mLayoutToolbar = finder.castView(view, R.id.layout_toolbar, "field 'mLayoutToolbar'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar'");
    target.mIvAvatar = finder.castView(view, R.id.iv_avatar, "field 'mIvAvatar'");
    view = finder.findRequiredView(source, R.id.tv_patient_name, "field 'mTvPatientName'");
    target.mTvPatientName = finder.castView(view, R.id.tv_patient_name, "field 'mTvPatientName'");
    view = finder.findRequiredView(source, R.id.layout_header, "field 'mLayoutHeader'");
    target.mLayoutHeader = finder.castView(view, R.id.layout_header, "field 'mLayoutHeader'");
    view = finder.findRequiredView(source, R.id.tv_gender_age, "field 'mTvGenderAge'");
    target.mTvGenderAge = finder.castView(view, R.id.tv_gender_age, "field 'mTvGenderAge'");
    // The view is cast to the type the activity declares for mGridPatients, a GridView, so the
    // view under that id must be one.
    view = finder.findRequiredView(source, R.id.grid_patients, "field 'mGridPatients'");
    target.mGridPatients = finder.castView(view, R.id.grid_patients, "field 'mGridPatients'");
  }

  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mTvTitle = null;
    target.mLayoutToolbar = null;
    target.mIvAvatar = null;
    target.mTvPatientName = null;
    target.mLayoutHeader = null;
    target.mTvGenderAge = null;
    target.mGridPatients = null;
  }
}
