/*
 * Handles the server reply to a publish request from RegistrationOffersActivity. On success it
 * shows a confirmation toast and finishes that activity; otherwise it only shows the server's
 * message, so the form stays open for another attempt.
 */
package com.briverex.wisdom.patient.doctor;

import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.http.api.ErrorResult;
import com.briverex.wisdom.util.ToastUtils;

class RegistrationOffersCallback extends ApiClient.ResultCallback<ErrorResult> {

    final RegistrationOffersActivity activity;

    RegistrationOffersCallback(RegistrationOffersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result<ErrorResult> result) {
        if (result.isSuccess()) {
            ToastUtils.showToast(activity, "发布成功");
            activity.finish();
        } else {
            ToastUtils.showToast(activity, result.getMessage());
        }
    }
}
