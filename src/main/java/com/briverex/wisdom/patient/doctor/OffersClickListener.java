/*
 * Forwards debounced clicks on the registration offers view to DoctorProfilePatient.onOffersClick,
 * which opens DoctorMemberActivity without checking the user's profile.
 */
package com.briverex.wisdom.patient.doctor;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OffersClickListener extends DebouncingOnClickListener {
  final DoctorProfilePatient$$ViewInjector injector;
  final DoctorProfilePatient patient;

  OffersClickListener(DoctorProfilePatient$$ViewInjector injector, DoctorProfilePatient patient) {
    this.injector = injector;
    this.patient = patient;
  }

  @Override public void doClick(View view) {
    patient.onOffersClick();
  }
}
