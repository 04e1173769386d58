/*
 * Binds the fourteen view fields of PatientConsultationActivity. For each one it finds the
 * required view by id in the source and casts it to the field's type, and reset sets all fourteen
 * back to null. No listeners are attached, so inject and reset only touch field references.
 */
package com.briverex.wisdom.patient.home;

import butterknife.ButterKnife;

import com.briverex.wisdom.R;

/**
 * The type bound T lets the same injector fill PatientConsultationActivity or any subclass of it.
 */
public class PatientConsultationActivity$$ViewInjector<T extends PatientConsultationActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
      // findRequiredView fails with the quoted field description when the id is absent from
      // source. castView then converts the view to the type inferred from the field being
      // assigned, here Toolbar.
      target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
      target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
      target.layoutToolbar = finder.castView(finder.findRequiredView(source, R.id.layout_toolbar, "field 'layoutToolbar'"), R.id.layout_toolbar, "field 'layoutToolbar'");
      // The hospital and department rows each bind three views with matching ids ending in _text,
      // _edit and _image. Both _edit fields are declared as TextView in the activity.
      target.persionHosnameText = finder.castView(finder.findRequiredView(source, R.id.persion_hosname_text, "field 'persionHosnameText'"), R.id.persion_hosname_text, "field 'persionHosnameText'");
      target.persionHosnameEdit = finder.castView(finder.findRequiredView(source, R.id.persion_hosname_edit, "field 'persionHosnameEdit'"), R.id.persion_hosname_edit, "field 'persionHosnameEdit'");
      target.persionHosnameImage = finder.castView(finder.findRequiredView(source, R.id.persion_hosname_image, "field 'persionHosnameImage'"), R.id.persion_hosname_image, "field 'persionHosnameImage'");
      target.persionDepartmentText = finder.castView(finder.findRequiredView(source, R.id.persion_department_text, "field 'persionDepartmentText'"), R.id.persion_department_text, "field 'persionDepartmentText'");
      target.persionDepartmentEdit = finder.castView(finder.findRequiredView(source, R.id.persion_department_edit, "field 'persionDepartmentEdit'"), R.id.persion_department_edit, "field 'persionDepartmentEdit'");
      target.persionDepartmentImage = finder.castView(finder.findRequiredView(source, R.id.persion_department_image, "field 'persionDepartmentImage'"), R.id.persion_department_image, "field 'persionDepartmentImage'");
      target.persionEdit = finder.castView(finder.findRequiredView(source, R.id.persion_edit, "field 'persionEdit'"), R.id.persion_edit, "field 'persionEdit'");
      target.persionEditTip = finder.castView(finder.findRequiredView(source, R.id.persion_edit_tip, "field 'persionEditTip'"), R.id.persion_edit_tip, "field 'persionEditTip'");
      // consultationEditSeek and persionEdit are the two EditText fields, and persionUpInfo is the
      // only Button.
      target.consultationEditSeek = finder.castView(finder.findRequiredView(source, R.id.consultation_edit_seek, "field 'consultationEditSeek'"), R.id.consultation_edit_seek, "field 'consultationEditSeek'");
      target.persionUpInfo = finder.castView(finder.findRequiredView(source, R.id.persion_up_info, "field 'persionUpInfo'"), R.id.persion_up_info, "field 'persionUpInfo'");
      target.personalEditView = finder.castView(finder.findRequiredView(source, R.id.personal_edit_view, "field 'personalEditView'"), R.id.personal_edit_view, "field 'personalEditView'");
  }

  /**
   * Clears every field set by inject so the activity no longer refers to the views. The order of
   * nulling has no effect.
   */
  @Override public void reset(T target) {
      target.toolbar = null;
      target.tvTitle = null;
      target.layoutToolbar = null;
      target.persionHosnameText = null;
      target.persionHosnameEdit = null;
      target.persionHosnameImage = null;
      target.persionDepartmentText = null;
      target.persionDepartmentEdit = null;
      target.persionDepartmentImage = null;
      target.persionEdit = null;
      target.persionEditTip = null;
      target.consultationEditSeek = null;
      target.persionUpInfo = null;
      target.personalEditView = null;
  }
}
