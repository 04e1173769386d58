/*
 * Debounced click handler for the login screen's next-step view. It calls
 * BaseLoginActivity.onNextClick() and drops a second click that arrives before the debounce
 * resets.
 */
package com.briverex.wisdom.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextStepClickListener extends DebouncingOnClickListener {
  final BaseLoginActivity$$ViewInjector injector;
  final BaseLoginActivity activity;

  NextStepClickListener(BaseLoginActivity$$ViewInjector injector, BaseLoginActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onNextClick();
  }
}
