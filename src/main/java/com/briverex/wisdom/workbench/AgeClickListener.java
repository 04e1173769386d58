/*
 * Forwards taps on the age field of AddCaseActivity to its onAgeClick handler.
 */
package com.briverex.wisdom.workbench;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AgeClickListener extends DebouncingOnClickListener {
  final AddCaseActivity$$ViewInjector injector;
  final AddCaseActivity activity;

  AgeClickListener(AddCaseActivity$$ViewInjector injector, AddCaseActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  /**
   * The debouncing base class filters rapid repeat taps before doClick runs, so the handler is not
   * run twice for one quick double tap.
   */
  @Override public void doClick(
    View view) {
    activity.onAgeClick();
  }
}
