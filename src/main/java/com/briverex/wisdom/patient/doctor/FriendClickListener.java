/*
 * DoctorProfilePatient$$ViewInjector wires this to the friend-request view. The request itself is
 * sent only from the activity, and AddFriendCallback reports the outcome as a toast.
 */
package com.briverex.wisdom.patient.doctor;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to DoctorProfilePatient.onAddFriendClick, which does the profile check.
 */
class FriendClickListener extends DebouncingOnClickListener {
  final DoctorProfilePatient$$ViewInjector injector;
  final DoctorProfilePatient patient;

  FriendClickListener(DoctorProfilePatient$$ViewInjector injector, DoctorProfilePatient patient) {
    this.injector = injector;
    this.patient = patient;
  }

  /**
   * The injector reference is kept but not used here.
   */
  @Override public void doClick(View view) {
    patient.onAddFriendClick();
  }
}
