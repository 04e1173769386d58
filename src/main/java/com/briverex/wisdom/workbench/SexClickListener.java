/*
 * Forwards taps on the sex field of AddCaseActivity to onSexClick.
 */
package com.briverex.wisdom.workbench;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SexClickListener extends DebouncingOnClickListener {
  final AddCaseActivity$$ViewInjector injector;
  final AddCaseActivity activity;

  SexClickListener(AddCaseActivity$$ViewInjector injector, AddCaseActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  /**
   * The debouncing base class filters rapid repeat taps, so one tap leads to one onSexClick call.
   */
  @Override public void doClick(
    View view) {
    activity.onSexClick();
  }
}
