/*
 * Handles the server reply to a resend request made from the resend dialog, reaching the activity
 * through the listener that created it. Success shows a confirmation toast and restarts the
 * 60-second countdown from the current time. Failure shows the server's message, or nothing when
 * that message is empty.
 */
package com.briverex.wisdom.login;

import android.text.TextUtils;

import com.briverex.wisdom.R;
import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.http.api.ErrorResult;
import com.briverex.wisdom.util.ToastUtils;

class ResendCallback extends ApiClient.ResultCallback<ErrorResult> {
  final ResendDialogListener resendListener;

  ResendCallback(ResendDialogListener resendListener) {
    this.resendListener = resendListener;
  }

  @Override public void onResult(Result<ErrorResult> result) {
    if (result.isSuccess()) {
      ToastUtils.showToast(resendListener.activity, R.string.get_security_code_success);
      BaseSecurityCodeActivity.restartCountdown(resendListener.activity);
    } else {
      if (!TextUtils.isEmpty(result.getMessage())) {
        ToastUtils.showToast(resendListener.activity, result.getMessage());
      }
    }
  }
}
