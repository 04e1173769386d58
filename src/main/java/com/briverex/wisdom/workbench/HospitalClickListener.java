/*
 * Forwards taps on the hospital field of AddCaseActivity to onHospitalClick.
 */
package com.briverex.wisdom.workbench;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HospitalClickListener extends DebouncingOnClickListener {
  final AddCaseActivity$$ViewInjector injector;
  final AddCaseActivity activity;

  HospitalClickListener(AddCaseActivity$$ViewInjector injector, AddCaseActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  /**
   * The debouncing base class filters rapid repeat taps, so one tap leads to one onHospitalClick
   * call.
   */
  @Override public void doClick(
    View view) {
    activity.onHospitalClick();
  }
}
