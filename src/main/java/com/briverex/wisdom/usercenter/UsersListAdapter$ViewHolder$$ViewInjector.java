/*
 * Binds the seven annotated views of a UsersListAdapter row holder from source by id, and nulls
 * them in reset. Each lookup is required, so a row layout missing any of these ids fails at bind
 * time with the field name in the message rather than leaving a null field. The job-title field
 * binds id tv_jop_title, matching the holder's annotation.
 */
package com.briverex.wisdom.usercenter;

import butterknife.ButterKnife;

import com.briverex.wisdom.R;

public class UsersListAdapter$ViewHolder$$ViewInjector<T extends UsersListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mIvAvatar = finder.castView(finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar'"), R.id.iv_avatar, "field 'mIvAvatar'");
    target.mTvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'"), R.id.tv_name, "field 'mTvName'");
    target.mTvGender = finder.castView(finder.findRequiredView(source, R.id.tv_gender, "field 'mTvGender'"), R.id.tv_gender, "field 'mTvGender'");
    target.mTvAge = finder.castView(finder.findRequiredView(source, R.id.tv_age, "field 'mTvAge'"), R.id.tv_age, "field 'mTvAge'");
    target.mTvHospital = finder.castView(finder.findRequiredView(source, R.id.tv_hospital, "field 'mTvHospital'"), R.id.tv_hospital, "field 'mTvHospital'");
    target.mTvDepartment = finder.castView(finder.findRequiredView(source, R.id.tv_department, "field 'mTvDepartment'"), R.id.tv_department, "field 'mTvDepartment'");
    target.mTvJobTitle = finder.castView(finder.findRequiredView(source, R.id.tv_jop_title, "field 'mTvJobTitle'"), R.id.tv_jop_title, "field 'mTvJobTitle'");
  }

  /**
   * Clears every field that inject set, so the holder keeps no references to row views.
   */
  @Override public void reset(T target) {
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvGender = null;
    target.mTvAge = null;
    target.mTvHospital = null;
    target.mTvDepartment = null;
    target.mTvJobTitle = null;
  }
}
