/*
 * Finishes a profile submit request for PatientProfileActivity. The loading indicator is hidden
 * either way. Success returns RESULT_OK to the caller and closes the screen; failure keeps the
 * screen open and toasts the server message.
 */
package com.briverex.wisdom.usercenter;

import android.app.Activity;

import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.http.api.ErrorResult;
import com.briverex.wisdom.util.ToastUtils;

class PatientProfileSubmitCallback extends ApiClient.ResultCallback<ErrorResult> {
    final PatientProfileActivity activity;

    PatientProfileSubmitCallback(PatientProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result<ErrorResult> result) {
        activity.hideLoading();
        if (result.isSuccess()) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            ToastUtils.showToast(activity, result.getMessage());
        }
    }
}
