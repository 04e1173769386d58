/*
 * Handles the reply to the request sent by PatientConsultationsActivity.sendRequest. On success it
 * toasts a fixed text and finishes the activity. On failure it toasts the server message and keeps
 * the form open, so the user can send it again.
 */
package com.briverex.wisdom.patient.doctor;

import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.http.api.ErrorResult;
import com.briverex.wisdom.util.ToastUtils;

class ConsultationsCallback extends ApiClient.ResultCallback<ErrorResult> {
    final PatientConsultationsActivity activity;

    ConsultationsCallback(PatientConsultationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result<ErrorResult> result) {
        if (result.isSuccess()) {
            ToastUtils.showToast(activity, "消息发布成功");
            activity.finish();
        } else {
            ToastUtils.showToast(activity, result.getMessage());
        }
    }
}
