/*
 * Reports the outcome of a referral request from the detail screen as a toast, showing either the
 * fixed success text or the server's message, and changes no state in the activity.
 */
package com.briverex.wisdom.workbench;

import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.http.api.ErrorResult;
import com.briverex.wisdom.util.ToastUtils;

class CaseTransferCallback extends ApiClient.ResultCallback<ErrorResult> { // 转诊回调
    final CaseDetailActivity activity;

    CaseTransferCallback(CaseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result<ErrorResult> result) {
        if (result.isSuccess()) {
            ToastUtils.showToast(activity, "转诊成功");
        } else {
            ToastUtils.showToast(activity, result.getMessage());
        }
    }
}
