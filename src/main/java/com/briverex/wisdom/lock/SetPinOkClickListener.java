/*
 * Click handler for the PIN screen's OK button that calls the activity's onOkClick(). The
 * debouncing base class drops a second click that arrives before it resets.
 */
package com.briverex.wisdom.lock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetPinOkClickListener extends DebouncingOnClickListener {
  final SetPinCodeActivity$$ViewInjector injector;
  final SetPinCodeActivity activity;

  SetPinOkClickListener(SetPinCodeActivity$$ViewInjector injector, SetPinCodeActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onOkClick();
  }
}
