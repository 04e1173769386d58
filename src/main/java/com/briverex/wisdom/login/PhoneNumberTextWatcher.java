/*
 * Text watcher that forwards only onTextChanged, with its four arguments unchanged, to
 * BaseLoginActivity.onPhoneNumTextChange. The before and after callbacks stay empty because the
 * activity reacts only to the new length.
 */
package com.briverex.wisdom.login;

import android.text.Editable;
import android.text.TextWatcher;

class PhoneNumberTextWatcher implements TextWatcher {
  final BaseLoginActivity$$ViewInjector injector;
  final BaseLoginActivity activity;

  PhoneNumberTextWatcher(BaseLoginActivity$$ViewInjector injector, BaseLoginActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    activity.onPhoneNumTextChange(s, start, before, count);
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override public void afterTextChanged(Editable s) {
  }
}
