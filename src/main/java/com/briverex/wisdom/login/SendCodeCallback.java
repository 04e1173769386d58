/*
 * Receives the reply to the login screen's first code request, always hiding the loading indicator
 * first. On success it gets the code-screen intent from the activity, adds the phone number and
 * path extras, and starts it with request code 16, so the login screen can close on its result.
 * Otherwise it toasts the server's message.
 */
package com.briverex.wisdom.login;

import android.content.Intent;

import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.http.api.ErrorResult;
import com.briverex.wisdom.util.ToastUtils;

class SendCodeCallback extends ApiClient.ResultCallback<ErrorResult> {
    final BaseLoginActivity activity;
    final String mobileNumber;

    SendCodeCallback(BaseLoginActivity activity, String mobileNumber) {
        this.activity = activity;
        this.mobileNumber = mobileNumber;
    }

    @Override
    public void onResult(Result<ErrorResult> result) {
        activity.hideLoading();
        if (result.isSuccess()) {
            Intent i = activity.getSecurityCodeIntent();
            i.putExtra("mobile_number", mobileNumber);
            i.putExtra("path", activity.path);
            activity.startActivityForResult(i, 16);
        } else {
            ToastUtils.showToast(activity, result.getMessage());
        }
    }
}
