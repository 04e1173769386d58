/*
 * Forwards debounced clicks on the call view to DoctorProfilePatient.onCallClick, which checks the
 * user's profile before opening PhoneCallServiceActivity.
 */
package com.briverex.wisdom.patient.doctor;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CallClickListener extends DebouncingOnClickListener {
  final DoctorProfilePatient$$ViewInjector injector;
  final DoctorProfilePatient patient;

  CallClickListener(DoctorProfilePatient$$ViewInjector injector, DoctorProfilePatient patient) {
    this.injector = injector;
    this.patient = patient;
  }

  @Override public void doClick(View view) {
    patient.onCallClick();
  }
}
