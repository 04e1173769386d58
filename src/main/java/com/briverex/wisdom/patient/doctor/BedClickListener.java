/*
 * Forwards debounced clicks on the bed registration view to DoctorProfilePatient.onBedClick;
 * DoctorProfilePatient$$ViewInjector attaches it during inject.
 */
package com.briverex.wisdom.patient.doctor;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BedClickListener extends DebouncingOnClickListener {
  final DoctorProfilePatient$$ViewInjector injector;
  final DoctorProfilePatient patient;

  BedClickListener(DoctorProfilePatient$$ViewInjector injector, DoctorProfilePatient patient) {
    this.injector = injector;
    this.patient = patient;
  }

  /**
   * The injector field is held but never read; only the activity reference matters for the click.
   */
  @Override public void doClick(View view) {
    patient.onBedClick();
  }
}
