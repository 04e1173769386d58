/*
 * Binds the seven view fields of PatientsFriendsDetailActivity, including the round avatar image,
 * to the layout views with matching ids, and clears them on reset.
 */
package com.briverex.wisdom.patient.friends;

import android.view.View;

import butterknife.ButterKnife;

import com.briverex.wisdom.R;

public class PatientsFriendsDetailActivity$$ViewInjector<T extends com.briverex.wisdom.patient.friends.PatientsFriendsDetailActivity> implements ButterKnife.Injector<T> {
  /**
   * Each lookup fails with its quoted field description when the id is missing, so a layout
   * without any of these views cannot open this screen.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.layout_toolbar, "field 'mLayoutToolbar'");
    target.mLayoutToolbar = finder.castView(view, R.id.layout_toolbar, "field 'mLayoutToolbar'");
    // castView converts the found view to the field's CircleImageView type, so the layout must use
    // that widget for this id.
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar'");
    target.mIvAvatar = finder.castView(view, R.id.iv_avatar, "field 'mIvAvatar'");
    view = finder.findRequiredView(source, R.id.tv_patient_name, "field 'mTvPatientName'");
    target.mTvPatientName = finder.castView(view, R.id.tv_patient_name, "field 'mTvPatientName'");
    view = finder.findRequiredView(source, R.id.layout_header, "field 'mLayoutHeader'");
    target.mLayoutHeader = finder.castView(view, R.id.layout_header, "field 'mLayoutHeader'");
    view = finder.findRequiredView(source, R.id.tv_info, "field 'mTvInfo'");
    target.mTvInfo = finder.castView(view, R.id.tv_info, "field 'mTvInfo'");
  }

  /**
   * Nulls every bound field; afterwards the activity must not touch these views.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mTvTitle = null;
    target.mLayoutToolbar = null;
    target.mIvAvatar = null;
    target.mTvPatientName = null;
    target.mLayoutHeader = null;
    target.mTvInfo = null;
  }
}
