/*
 * Forwards debounced clicks to SettingActivity.onCancelPatternClick; the DebouncingOnClickListener
 * base drops rapid repeat taps, and the injector that created the listener is kept beside the
 * activity.
 */
package com.briverex.wisdom.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelPatternClickListener extends DebouncingOnClickListener {
  final SettingActivity$$ViewInjector injector;
  final SettingActivity activity;

  CancelPatternClickListener(SettingActivity$$ViewInjector injector, SettingActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onCancelPatternClick();
  }
}
