/*
 * A Butter Knife injector for AddCaseActivity. inject finds each required view in the source,
 * casts it into the matching package-visible field of the target, and puts click listeners on five
 * layouts. reset clears the same fields afterwards. The IDs and field names must match the
 * @InjectView and @OnClick annotations on the activity.
 */
package com.briverex.wisdom.workbench;

import android.view.View;

import butterknife.ButterKnife;

import com.briverex.wisdom.R;

// Generated code from Butter Knife. Do not modify!
public class AddCaseActivity$$ViewInjector<T extends com.briverex.wisdom.workbench.AddCaseActivity> implements ButterKnife.Injector<T> {
  /**
   * Each quoted description names the field or method, so the error raised when a required view is
   * missing says which binding failed.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each assignment replaces the view handled by the step
    // before.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.layout_toolbar, "field 'mLayoutToolbar'");
    target.mLayoutToolbar = finder.castView(view, R.id.layout_toolbar, "field 'mLayoutToolbar'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = finder.castView(view, R.id.et_name, "field 'mEtName'");
    // This view is both stored in a field and given a click handler, so its description names both
    // the field and onSexClick.
    view = finder.findRequiredView(source, R.id.layout_sex, "field 'mLayoutSex' and method 'onSexClick'");
    target.mLayoutSex = finder.castView(view, R.id.layout_sex, "field 'mLayoutSex'");
    // The listener gets this injector and the typed target, so it can call the package-private
    // handler on the activity.
    view.setOnClickListener(
      new SexClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.tv_age, "field 'mTvAge'");
    target.mTvAge = finder.castView(view, R.id.tv_age, "field 'mTvAge'");
    // The hospital and department layouts below follow the same pattern: a field plus a click
    // listener tied to onHospitalClick and onDepartmentClick.
    view = finder.findRequiredView(source, R.id.layout_hospital, "field 'mLayoutHospital' and method 'onHospitalClick'");
    target.mLayoutHospital = finder.castView(view, R.id.layout_hospital, "field 'mLayoutHospital'");
    view.setOnClickListener(
      new HospitalClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.layout_department, "field 'mLayoutDepartment' and method 'onDepartmentClick'");
    target.mLayoutDepartment = finder.castView(view, R.id.layout_department, "field 'mLayoutDepartment'");
    view.setOnClickListener(
      new DepartmentClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.et_detail, "field 'mEtDetail'");
    target.mEtDetail = finder.castView(view, R.id.et_detail, "field 'mEtDetail'");
    view = finder.findRequiredView(source, R.id.image_grid, "field 'mImageGridCard'");
    target.mImageGridCard = finder.castView(view, R.id.image_grid, "field 'mImageGridCard'");
    view = finder.findRequiredView(source, R.id.tv_hospital, "field 'mTvHospital'");
    target.mTvHospital = finder.castView(view, R.id.tv_hospital, "field 'mTvHospital'");
    view = finder.findRequiredView(source, R.id.tv_department, "field 'mTvDepartment'");
    target.mTvDepartment = finder.castView(view, R.id.tv_department, "field 'mTvDepartment'");
    view = finder.findRequiredView(source, R.id.et_mobile_number, "field 'mEtMobileNumber'");
    target.mEtMobileNumber = finder.castView(view, R.id.et_mobile_number, "field 'mEtMobileNumber'");
    view = finder.findRequiredView(source, R.id.et_doctor_name, "field 'mEtDoctorName'");
    target.mEtDoctorName = finder.castView(view, R.id.et_doctor_name, "field 'mEtDoctorName'");
    view = finder.findRequiredView(source, R.id.et_disease, "field 'mEtDisease'");
    target.mEtDisease = finder.castView(view, R.id.et_disease, "field 'mEtDisease'");
    view = finder.findRequiredView(source, R.id.tv_gender, "field 'mTvGender'");
    target.mTvGender = finder.castView(view, R.id.tv_gender, "field 'mTvGender'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
    // layout_age and layout_date only get click listeners and no field, so reset has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.layout_age, "method 'onAgeClick'");
    view.setOnClickListener(
      new AgeClickListener(this, target)
    );
    // The description names onConsultationAt, the handler this listener is tied to.
    view = finder.findRequiredView(source, R.id.layout_date, "method 'onConsultationAt'");
    view.setOnClickListener(
      new ConsultationClickListener(this, target)
    );
  }

  /**
   * Only the fields set in inject are nulled here; the listeners stay on the views.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mTvTitle = null;
    target.mLayoutToolbar = null;
    target.mEtName = null;
    target.mLayoutSex = null;
    target.mTvAge = null;
    target.mLayoutHospital = null;
    target.mLayoutDepartment = null;
    target.mEtDetail = null;
    target.mImageGridCard = null;
    target.mTvHospital = null;
    target.mTvDepartment = null;
    target.mEtMobileNumber = null;
    target.mEtDoctorName = null;
    target.mEtDisease = null;
    target.mTvGender = null;
    target.mTvDate = null;
  }
}
