/*
 * Binds the patient profile screen's views to the fields of the target activity. Each view is
 * looked up by resource id in source and cast to its field's type, and the description string goes
 * into the error ButterKnife raises when the id is missing. inject fills sixteen fields and gives
 * only the submit view a click listener. reset sets the same sixteen fields back to null.
 */
package com.briverex.wisdom.usercenter;

import android.view.View;

import butterknife.ButterKnife;

import com.briverex.wisdom.R;

public class PatientProfileActivity$$ViewInjector<T extends com.briverex.wisdom.usercenter.PatientProfileActivity> implements ButterKnife.Injector<T> {
  /**
   * Every lookup reuses the local view, so any listener must be attached straight after its own
   * lookup and before the next one overwrites view. source is the object searched for the ids, so
   * the layout must already be set on it.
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
    view = finder.findRequiredView(source, R.id.layout_gender, "field 'mLayoutGender'");
    target.mLayoutGender = finder.castView(view, R.id.layout_gender, "field 'mLayoutGender'");
    view = finder.findRequiredView(source, R.id.tv_age, "field 'mTvAge'");
    target.mTvAge = finder.castView(view, R.id.tv_age, "field 'mTvAge'");
    view = finder.findRequiredView(source, R.id.layout_age, "field 'mLayoutAge'");
    target.mLayoutAge = finder.castView(view, R.id.layout_age, "field 'mLayoutAge'");
    view = finder.findRequiredView(source, R.id.tv_mobile, "field 'mTvMobile'");
    target.mTvMobile = finder.castView(view, R.id.tv_mobile, "field 'mTvMobile'");
    view = finder.findRequiredView(source, R.id.et_email, "field 'mEtEmail'");
    target.mEtEmail = finder.castView(view, R.id.et_email, "field 'mEtEmail'");
    view = finder.findRequiredView(source, R.id.et_id, "field 'mEtId'");
    target.mEtId = finder.castView(view, R.id.et_id, "field 'mEtId'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar'");
    target.mIvAvatar = finder.castView(view, R.id.iv_avatar, "field 'mIvAvatar'");
    // This description names both the field and the onSubmitClick method, so a missing tv_submit
    // is reported for both bindings at once.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onSubmitClick'");
    target.mTvSubmit = finder.castView(view, R.id.tv_submit, "field 'mTvSubmit'");
    // Attached to the submit view just found; moving this line below the next lookup would put the
    // listener on layout_invite_code instead.
    view.setOnClickListener(new PatientProfileSubmitClickListener(this, target));
    view = finder.findRequiredView(source, R.id.layout_invite_code, "field 'mLayoutInviteCode'");
    target.mLayoutInviteCode = finder.castView(view, R.id.layout_invite_code, "field 'mLayoutInviteCode'");
    view = finder.findRequiredView(source, R.id.tv_invite_code, "field 'mTvInviteCode'");
    target.mTvInviteCode = finder.castView(view, R.id.tv_invite_code, "field 'mTvInviteCode'");
  }

  /**
   * Clears exactly the fields inject assigned, which drops the activity's references to its views.
   * The click listener set in inject stays on the submit view.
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
    target.mLayoutInviteCode = null;
    target.mTvInviteCode = null;
  }
}
