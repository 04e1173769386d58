/*
 * Forwards debounced clicks on the consultations view to
 * DoctorProfilePatient.onConsultationsClick, which opens PatientConsultationsActivity with the
 * doctor only when the user's profile is complete.
 */
package com.briverex.wisdom.patient.doctor;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsultationsClickListener extends DebouncingOnClickListener {
  final DoctorProfilePatient$$ViewInjector injector;
  final DoctorProfilePatient patient;

  ConsultationsClickListener(DoctorProfilePatient$$ViewInjector injector, DoctorProfilePatient patient) {
    this.injector = injector;
    this.patient = patient;
  }

  @Override public void doClick(View view) {
    patient.onConsultationsClick();
  }
}
