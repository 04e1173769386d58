/*
 * Binds six views from a fragment's view hierarchy into the fragment's fields and clears them
 * again. inject looks up each id in source through the finder and casts the result to the field's
 * declared type. If the layout lacks an id, or holds a widget of another type there, injection
 * fails at once rather than on later use, and the quoted string names the field in the failure
 * message. reset sets the same six fields back to null, so the fragment stops referencing views
 * once its view is gone.
 */
package com.briverex.wisdom.patient.home;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.briverex.wisdom.R;

public class PatientDoctorFragment$$ViewInjector<T extends PatientDoctorFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.patient_doctor_area, "field 'patientDoctorArea'");
    target.patientDoctorArea = finder.castView(view, R.id.patient_doctor_area, "field 'patientDoctorArea'");
    view = finder.findRequiredView(source, R.id.patient_doctor_hospital, "field 'patientDoctorHospital'");
    target.patientDoctorHospital = finder.castView(view, R.id.patient_doctor_hospital, "field 'patientDoctorHospital'");
    view = finder.findRequiredView(source, R.id.patient_doctor_department, "field 'patientDoctorDepartment'");
    target.patientDoctorDepartment = finder.castView(view, R.id.patient_doctor_department, "field 'patientDoctorDepartment'");
    view = finder.findRequiredView(source, R.id.patient_doctor_disease, "field 'patientDoctorDisease'");
    target.patientDoctorDisease = finder.castView(view, R.id.patient_doctor_disease, "field 'patientDoctorDisease'");
    view = finder.findRequiredView(source, R.id.patient_doctor_name, "field 'patientDoctorName'");
    target.patientDoctorName = finder.castView(view, R.id.patient_doctor_name, "field 'patientDoctorName'");
    view = finder.findRequiredView(source, R.id.patient_doctor_list, "field 'patientDoctorList'");
    target.patientDoctorList = finder.castView(view, R.id.patient_doctor_list, "field 'patientDoctorList'");
  }

  /**
   * Must null exactly the fields that inject assigns; a field added to inject but not here keeps
   * its view referenced after reset.
   */
  @Override public void reset(T target) {
    target.patientDoctorArea = null;
    target.patientDoctorHospital = null;
    target.patientDoctorDepartment = null;
    target.patientDoctorDisease = null;
    target.patientDoctorName = null;
    target.patientDoctorList = null;
  }
}
