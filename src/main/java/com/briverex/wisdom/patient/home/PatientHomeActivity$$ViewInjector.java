/*
 * Looks up the home screen's views in source, stores eleven of them in the activity's fields and
 * gives seven views click listeners. Each lookup fails at once if the id is missing from the
 * layout, and each cast fails if the widget type differs from the field's. Where a view has both a
 * field and a handler, one lookup serves both: the field is assigned, then the listener is set on
 * the same view. Every listener is built with this injector and the target activity. reset nulls
 * the eleven fields and leaves the listeners on the views.
 */
package com.briverex.wisdom.patient.home;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.briverex.wisdom.R;
import com.briverex.wisdom.patient.widget.AutoSwitchViewPager;
import com.briverex.wisdom.patient.widget.CampusBannerPageIndicator;

public class PatientHomeActivity$$ViewInjector<T extends PatientHomeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted strings only feed the failure message; those that also mention a method name the
    // click handler tied to that id.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_top_personal, "field 'mTvPersonal' and method 'onTopPersonalClick'");
    target.mTvPersonal = finder.castView(view, R.id.tv_top_personal, "field 'mTvPersonal'");
    // view still holds the widget just looked up; the next lookup reassigns it, so the listener
    // has to be set before moving on.
    view.setOnClickListener(
      new HomeTopPersonalClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewpager'");
    target.mViewpager = finder.castView(view, R.id.viewpager, "field 'mViewpager'");
    view = finder.findRequiredView(source, R.id.tv_doctor, "field 'mTvDoctor' and method 'onDoctorClick'");
    target.mTvDoctor = finder.castView(view, R.id.tv_doctor, "field 'mTvDoctor'");
    view.setOnClickListener(
      new HomeDoctorClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.tv_case, "field 'mTvCase' and method 'onCaseClick'");
    target.mTvCase = finder.castView(view, R.id.tv_case, "field 'mTvCase'");
    view.setOnClickListener(
      new HomeCaseClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.tv_friends, "field 'mTvFriend' and method 'onFriendsClick'");
    target.mTvFriend = finder.castView(view, R.id.tv_friends, "field 'mTvFriend'");
    view.setOnClickListener(
      new HomeFriendsClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.sv_main, "field 'mSvMain'");
    target.mSvMain = finder.castView(view, R.id.sv_main, "field 'mSvMain'");
    view = finder.findRequiredView(source, R.id.indicator_campus_banner, "field 'mIndicatorCampusBanner'");
    target.mIndicatorCampusBanner = finder.castView(view, R.id.indicator_campus_banner, "field 'mIndicatorCampusBanner'");
    view = finder.findRequiredView(source, R.id.patient_consultation, "field 'mConsultation' and method 'onConsultationClick'");
    target.mConsultation = finder.castView(view, R.id.patient_consultation, "field 'mConsultation'");
    view.setOnClickListener(
      new HomeConsultationClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.patient_apply, "field 'mApply' and method 'onApplyClick'");
    target.mApply = finder.castView(view, R.id.patient_apply, "field 'mApply'");
    view.setOnClickListener(
      new HomeApplyClickListener(this, target)
    );
    // tv_hospital has a click handler but no field, so only the lookup and listener happen here,
    // and reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_hospital, "method 'onForumClick'");
    view.setOnClickListener(
      new HomeForumClickListener(this, target)
    );
  }

  /**
   * Mirrors the eleven field assignments in inject; listeners are not removed.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mTvTitle = null;
    target.mTvPersonal = null;
    target.mViewpager = null;
    target.mTvDoctor = null;
    target.mTvCase = null;
    target.mTvFriend = null;
    target.mSvMain = null;
    target.mIndicatorCampusBanner = null;
    target.mConsultation = null;
    target.mApply = null;
  }
}
