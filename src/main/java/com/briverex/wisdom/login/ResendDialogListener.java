/*
 * Positive-button handler of the resend dialog. It requests a new code for the activity's stored
 * mobile number, and ResendCallback reports the outcome and restarts the countdown.
 */
package com.briverex.wisdom.login;

import android.content.DialogInterface;

import com.briverex.wisdom.http.ApiClient;

class ResendDialogListener implements DialogInterface.OnClickListener {
  final BaseSecurityCodeActivity activity;

  ResendDialogListener(BaseSecurityCodeActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    ApiClient.getInstance().getSecurityCode(activity.mobileNumber, new ResendCallback(this));
  }
}
