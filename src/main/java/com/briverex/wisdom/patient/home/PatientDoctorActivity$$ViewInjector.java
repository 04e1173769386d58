/*
 * Binds eleven view fields of PatientDoctorActivity and wires five listeners. Four are click
 * listeners for the area, hospital, disease and top personal views, and one is an item-click
 * listener for the doctor list. Each listener is built with this injector and the target, and
 * reset nulls the eleven fields.
 */
package com.briverex.wisdom.patient.home;

import android.view.View;

import butterknife.ButterKnife;

import com.briverex.wisdom.R;

public class PatientDoctorActivity$$ViewInjector<T extends PatientDoctorActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
      target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
      target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
      target.layoutToolbar = finder.castView(finder.findRequiredView(source, R.id.layout_toolbar, "field 'layoutToolbar'"), R.id.layout_toolbar, "field 'layoutToolbar'");
      // One local view is reused for each bound view that also gets a listener. The same found
      // instance is cast into the field and given the listener.
      View view;
    // The description also names onAreaClick, the activity method annotated @OnClick for this id.
    // It appears in the error if the view is missing.
    view = finder.findRequiredView(source, R.id.patient_doctor_area, "field 'patientDoctorArea' and method 'onAreaClick'");
    target.patientDoctorArea = finder.castView(view, R.id.patient_doctor_area, "field 'patientDoctorArea'");
    view.setOnClickListener(new DoctorAreaClickListener(this, target));
    view = finder.findRequiredView(source, R.id.patient_doctor_hospital, "field 'patientDoctorHospital' and method 'onHospitalClick'");
    target.patientDoctorHospital = finder.castView(view, R.id.patient_doctor_hospital, "field 'patientDoctorHospital'");
    view.setOnClickListener(new DoctorHospitalClickListener(this, target));
      // The department and name views are bound with no listener; the activity declares no
      // handlers for them.
      target.patientDoctorDepartment = finder.castView(finder.findRequiredView(source, R.id.patient_doctor_department, "field 'patientDoctorDepartment'"), R.id.patient_doctor_department, "field 'patientDoctorDepartment'");
    view = finder.findRequiredView(source, R.id.patient_doctor_disease, "field 'patientDoctorDisease' and method 'onDiseaseClick'");
    target.patientDoctorDisease = finder.castView(view, R.id.patient_doctor_disease, "field 'patientDoctorDisease'");
    view.setOnClickListener(new DoctorDiseaseClickListener(this, target));
      target.patientDoctorName = finder.castView(finder.findRequiredView(source, R.id.patient_doctor_name, "field 'patientDoctorName'"), R.id.patient_doctor_name, "field 'patientDoctorName'");
    view = finder.findRequiredView(source, R.id.patient_doctor_list, "field 'patientDoctorList' and method 'onListItemClick'");
    // Below, the item-click listener is set through AdapterView, because setOnItemClickListener
    // belongs to AdapterView. The field itself is a ListView.
    target.patientDoctorList = finder.castView(view, R.id.patient_doctor_list, "field 'patientDoctorList'");
    ((android.widget.AdapterView<?>) view).setOnItemClickListener(new DoctorListItemClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_top_personal, "field 'mTvPersonal' and method 'onTopPersonalClick'");
    target.mTvPersonal = finder.castView(view, R.id.tv_top_personal, "field 'mTvPersonal'");
    view.setOnClickListener(new DoctorTopPersonalClickListener(this, target));
      // The search view is only bound here; the activity registers its query listener itself in
      // onCreate.
      target.mSearchView = finder.castView(finder.findRequiredView(source, R.id.search_view, "field 'mSearchView'"), R.id.search_view, "field 'mSearchView'");
  }

  @Override public void reset(T target) {
      target.toolbar = null;
      target.tvTitle = null;
      target.layoutToolbar = null;
      target.patientDoctorArea = null;
      target.patientDoctorHospital = null;
      target.patientDoctorDepartment = null;
      target.patientDoctorDisease = null;
      target.patientDoctorName = null;
      target.patientDoctorList = null;
      target.mTvPersonal = null;
      target.mSearchView = null;
  }
}
