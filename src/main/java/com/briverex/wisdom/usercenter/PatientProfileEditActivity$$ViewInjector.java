/*
 * Binds the profile-editing screen's views to the fields of the target activity, each found by
 * resource id in source and cast to its field's type. inject fills fourteen fields. It attaches
 * five click listeners, to the gender row, age row, avatar, submit view and mobile row, and each
 * listener is built from this injector and the target. The mobile row gets a listener but no
 * field. reset nulls the same fourteen fields and leaves the listeners in place.
 */
package com.briverex.wisdom.usercenter;

import android.view.View;

import butterknife.ButterKnife;

import com.briverex.wisdom.R;

public class PatientProfileEditActivity$$ViewInjector<T extends com.briverex.wisdom.usercenter.PatientProfileEditActivity> implements ButterKnife.Injector<T> {
  /**
   * Because view is reassigned by each lookup, each setOnClickListener must sit directly after the
   * lookup for its own view. Reordering would attach a listener to the wrong view.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.layout_toolbar, "field 'mLayoutToolbar'");
    target.mLayoutToolbar = finder.castView(view, R.id.layout_toolbar, "field 'mLayoutToolbar'");
    view = finder.findRequiredView(source, R.id.tv_set_avatar, "field 'mTvSetAvatar'");
    target.mTvSetAvatar = finder.castView(view, R.id.tv_set_avatar, "field 'mTvSetAvatar'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = finder.castView(view, R.id.et_name, "field 'mEtName'");
    view = finder.findRequiredView(source, R.id.tv_gender, "field 'mTvGender'");
    target.mTvGender = finder.castView(view, R.id.tv_gender, "field 'mTvGender'");
    // The description names the field and the onGenderClick method, so a missing layout_gender is
    // reported against both.
    view = finder.findRequiredView(source, R.id.layout_gender, "field 'mLayoutGender' and method 'onGenderClick'");
    target.mLayoutGender = finder.castView(view, R.id.layout_gender, "field 'mLayoutGender'");
    view.setOnClickListener(new PatientProfileEditGenderClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_age, "field 'mTvAge'");
    target.mTvAge = finder.castView(view, R.id.tv_age, "field 'mTvAge'");
    view = finder.findRequiredView(source, R.id.layout_age, "field 'mLayoutAge' and method 'onAgeClick'");
    target.mLayoutAge = finder.castView(view, R.id.layout_age, "field 'mLayoutAge'");
    view.setOnClickListener(new PatientProfileEditAgeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_mobile, "field 'mTvMobile'");
    target.mTvMobile = finder.castView(view, R.id.tv_mobile, "field 'mTvMobile'");
    view = finder.findRequiredView(source, R.id.et_email, "field 'mEtEmail'");
    target.mEtEmail = finder.castView(view, R.id.et_email, "field 'mEtEmail'");
    view = finder.findRequiredView(source, R.id.et_id, "field 'mEtId'");
    target.mEtId = finder.castView(view, R.id.et_id, "field 'mEtId'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onAvatarClick'");
    target.mIvAvatar = finder.castView(view, R.id.iv_avatar, "field 'mIvAvatar'");
    view.setOnClickListener(new PatientProfileEditAvatarClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'submit'");
    target.mTvSubmit = finder.castView(view, R.id.tv_submit, "field 'mTvSubmit'");
    view.setOnClickListener(new PatientProfileEditSubmitClickListener(this, target));
    // This id is looked up only to hang a listener on it. No field receives the view, so reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.layout_mobile, "method 'onMobileClick'");
    view.setOnClickListener(new PatientProfileEditMobileClickListener(this, target));
  }

  /**
   * Nulls the fourteen fields set in inject. The five listeners stay attached to their views.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mTvTitle = null;
    target.mLayoutToolbar = null;
    target.mTvSetAvatar = null;
    target.mEtName = null;
    target.mTvGender = null;
    target.mLayoutGender = null;
    target.mTvAge = null;
    target.mLayoutAge = null;
    target.mTvMobile = null;
    target.mEtEmail = null;
    target.mEtId = null;
    target.mIvAvatar = null;
    target.mTvSubmit = null;
  }
}
