package com.briverex.wisdom.patient.doctor;

import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.http.api.ErrorResult;
import com.briverex.wisdom.util.ToastUtils;

class CallOfferCallback extends ApiClient.ResultCallback<ErrorResult> {
    final PhoneCallServiceActivity activity;

    CallOfferCallback(PhoneCallServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result<ErrorResult> result) {
        // This runs before the result is checked, so the loading shown in sendRequest is
        // cleared on both outcomes.
        activity.hideLoading();
        // On success the screen closes; on failure it stays open so the request can be sent again.
        if (result.isSuccess()) {
            ToastUtils.showToast(activity, "稍后会有电话打入");
            activity.finish();
        } else {
            ToastUtils.showToast(activity, result.getMessage());
        }
    }
}
