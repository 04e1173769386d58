/*
 * Debounced click handler for the resend view. It calls onSentAgainClick(), which opens a
 * confirmation dialog rather than requesting a code directly.
 */
package com.briverex.wisdom.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SentAgainClickListener extends DebouncingOnClickListener {
  final BaseSecurityCodeActivity$$ViewInjector injector;
  final BaseSecurityCodeActivity activity;

  SentAgainClickListener(BaseSecurityCodeActivity$$ViewInjector injector,
      BaseSecurityCodeActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onSentAgainClick();
  }
}
