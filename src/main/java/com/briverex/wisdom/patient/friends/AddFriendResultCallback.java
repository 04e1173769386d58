/*
 * Handles the reply to an add request sent from the detail screen. It only shows a toast, either
 * the success text or the server's message; the screen stays open and its mode and menu are not
 * changed.
 */
package com.briverex.wisdom.patient.friends;

import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.http.api.ErrorResult;
import com.briverex.wisdom.util.ToastUtils;

class AddFriendResultCallback extends ApiClient.ResultCallback<ErrorResult> {

    final PatientsFriendsDetailActivity activity;

    AddFriendResultCallback(PatientsFriendsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result<ErrorResult> result) {
        if (result.isSuccess()) {
            ToastUtils.showToast(activity, "添加成功");
        } else {
            ToastUtils.showToast(activity, result.getMessage());
        }
    }
}
