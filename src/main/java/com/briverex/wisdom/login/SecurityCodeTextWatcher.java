/*
 * Text watcher that passes each onTextChanged call to
 * BaseSecurityCodeActivity.onSecurityCodeChange, which takes an Editable. The finder's castParam
 * converts the CharSequence argument, naming the methods and parameter positions so that a failed
 * cast reports which binding broke. The other two callbacks are empty.
 */
package com.briverex.wisdom.login;

import android.text.Editable;
import android.text.TextWatcher;

import butterknife.ButterKnife;

class SecurityCodeTextWatcher implements TextWatcher {
  final BaseSecurityCodeActivity$$ViewInjector injector;
  final BaseSecurityCodeActivity activity;
  final ButterKnife.Finder finder;

  SecurityCodeTextWatcher(BaseSecurityCodeActivity$$ViewInjector injector,
      BaseSecurityCodeActivity activity, ButterKnife.Finder finder) {
    this.injector = injector;
    this.activity = activity;
    this.finder = finder;
  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    activity.onSecurityCodeChange((Editable)
        finder.castParam(s, "onTextChanged", 0, "onSecurityCodeChange", 0));
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override public void afterTextChanged(Editable s) {
  }
}
