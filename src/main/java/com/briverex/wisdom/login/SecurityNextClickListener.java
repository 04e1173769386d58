/*
 * Debounced click handler for the code screen's next-step view. It calls onNextClick(), which
 * reads the typed code and passes it, with the stored number, to the subclass's verifyCode.
 */
package com.briverex.wisdom.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SecurityNextClickListener extends DebouncingOnClickListener {
  final BaseSecurityCodeActivity$$ViewInjector injector;
  final BaseSecurityCodeActivity activity;

  SecurityNextClickListener(BaseSecurityCodeActivity$$ViewInjector injector,
      BaseSecurityCodeActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onNextClick();
  }
}
