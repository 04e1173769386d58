/*
 * Forwards debounced clicks on the date view to BasePatientServiceActivity.onDateClick.
 * PhoneCallServiceActivity hides that view, so on that screen it cannot be tapped.
 */
package com.briverex.wisdom.patient.doctor;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DateClickListener extends DebouncingOnClickListener {
  final BasePatientServiceActivity$$ViewInjector injector;
  final BasePatientServiceActivity activity;

  DateClickListener(BasePatientServiceActivity$$ViewInjector injector, BasePatientServiceActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onDateClick();
  }
}
