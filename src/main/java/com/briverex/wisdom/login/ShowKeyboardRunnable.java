/*
 * Posted from onPostCreate to open the soft keyboard on the code field once that field is
 * attached.
 */
package com.briverex.wisdom.login;

import com.briverex.wisdom.util.UiUtils;

class ShowKeyboardRunnable implements Runnable {
  final BaseSecurityCodeActivity activity;

  ShowKeyboardRunnable(BaseSecurityCodeActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    UiUtils.showKeyboard(activity.mEtPhoneNumber);
  }
}
