/*
 * Forwards taps on the department field of AddCaseActivity to onDepartmentClick.
 */
package com.briverex.wisdom.workbench;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DepartmentClickListener extends DebouncingOnClickListener {
  final AddCaseActivity$$ViewInjector injector;
  final AddCaseActivity activity;

  DepartmentClickListener(AddCaseActivity$$ViewInjector injector, AddCaseActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  /**
   * The debouncing base class filters rapid repeat taps, so one tap leads to one onDepartmentClick
   * call.
   */
  @Override public void doClick(
    View view) {
    activity.onDepartmentClick();
  }
}
