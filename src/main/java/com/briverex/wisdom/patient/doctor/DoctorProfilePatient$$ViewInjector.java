/*
 * Binds each DoctorProfilePatient view field to its layout view by id and attaches the click
 * forwarders. inject looks the views up in source, so it must run after the activity's content
 * view is set; reset clears the fields again. Each clickable view gets its own forwarder holding
 * both this injector and the target, so a tap reaches the matching @OnClick method in the
 * activity.
 */
package com.briverex.wisdom.patient.doctor;

import android.view.View;

import butterknife.ButterKnife;

import com.briverex.wisdom.R;

/**
 * Typed over DoctorProfilePatient or a subclass of it. It reads and writes the target's
 * package-private fields directly, so it has to sit in the same package.
 */
public class DoctorProfilePatient$$ViewInjector<T extends DoctorProfilePatient> implements ButterKnife.Injector<T> {
  /**
   * The finder resolves ids against source, here the activity. Every lookup is required, so a
   * layout lacking any of these ids makes inject throw at the first missing one instead of leaving
   * a null field.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same view local is reused for every id. The string only names the field in the error
    // raised if the id is absent or the cast fails.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.layout_toolbar, "field 'mLayoutToolbar'");
    target.mLayoutToolbar = finder.castView(view, R.id.layout_toolbar, "field 'mLayoutToolbar'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar'");
    target.mIvAvatar = finder.castView(view, R.id.iv_avatar, "field 'mIvAvatar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_gender, "field 'mTvGender'");
    target.mTvGender = finder.castView(view, R.id.tv_gender, "field 'mTvGender'");
    view = finder.findRequiredView(source, R.id.tv_age, "field 'mTvAge'");
    target.mTvAge = finder.castView(view, R.id.tv_age, "field 'mTvAge'");
    view = finder.findRequiredView(source, R.id.iv_check, "field 'mIvCheck'");
    target.mIvCheck = finder.castView(view, R.id.iv_check, "field 'mIvCheck'");
    view = finder.findRequiredView(source, R.id.tv_jop_title, "field 'mTvJopTitle'");
    target.mTvJopTitle = finder.castView(view, R.id.tv_jop_title, "field 'mTvJopTitle'");
    view = finder.findRequiredView(source, R.id.tv_hospital, "field 'mTvHospital'");
    target.mTvHospital = finder.castView(view, R.id.tv_hospital, "field 'mTvHospital'");
    view = finder.findRequiredView(source, R.id.tv_department, "field 'mTvDepartment'");
    target.mTvDepartment = finder.castView(view, R.id.tv_department, "field 'mTvDepartment'");
    view = finder.findRequiredView(source, R.id.tv_intro, "field 'mTvIntro'");
    target.mTvIntro = finder.castView(view, R.id.tv_intro, "field 'mTvIntro'");
    // For clickable views the lookup message names both the field and the handler. The listener is
    // set on the same view object that was cast into the field, so the field and the click source
    // are one view.
    view = finder.findRequiredView(source, R.id.tv_call, "field 'mTvCall' and method 'onCallClick'");
    target.mTvCall = finder.castView(view, R.id.tv_call, "field 'mTvCall'");
    view.setOnClickListener(
      new CallClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.tv_request_friends, "field 'mTvRequestFriends' and method 'onAddFriendClick'");
    target.mTvRequestFriends = finder.castView(view, R.id.tv_request_friends, "field 'mTvRequestFriends'");
    view.setOnClickListener(
      new FriendClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.tv_consultations, "field 'mTvConsultations' and method 'onConsultationsClick'");
    target.mTvConsultations = finder.castView(view, R.id.tv_consultations, "field 'mTvConsultations'");
    view.setOnClickListener(
      new ConsultationsClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.tv_registration_offers, "field 'mTvRegistrationOffers' and method 'onOffersClick'");
    target.mTvRegistrationOffers = finder.castView(view, R.id.tv_registration_offers, "field 'mTvRegistrationOffers'");
    view.setOnClickListener(
      new OffersClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.tv_registration_bed, "field 'mTvRegistrationBed' and method 'onBedClick'");
    target.mTvRegistrationBed = finder.castView(view, R.id.tv_registration_bed, "field 'mTvRegistrationBed'");
    view.setOnClickListener(
      new BedClickListener(this, target)
    );
  }

  /**
   * Nulls every bound field so the views can be released. The click listeners set in inject stay
   * attached to the views.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mTvTitle = null;
    target.mLayoutToolbar = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvGender = null;
    target.mTvAge = null;
    target.mIvCheck = null;
    target.mTvJopTitle = null;
    target.mTvHospital = null;
    target.mTvDepartment = null;
    target.mTvIntro = null;
    target.mTvCall = null;
    target.mTvRequestFriends = null;
    target.mTvConsultations = null;
    target.mTvRegistrationOffers = null;
    target.mTvRegistrationBed = null;
  }
}
