/*
 * Turns the server reply to a friend request, sent from DoctorProfilePatient.onAddFriendClick,
 * into a toast: a fixed success text or the server's error message. The profile screen stays open
 * either way.
 */
package com.briverex.wisdom.patient.doctor;

import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.http.api.ErrorResult;
import com.briverex.wisdom.util.ToastUtils;

class AddFriendCallback extends ApiClient.ResultCallback<ErrorResult> {
    final DoctorProfilePatient activity;

    AddFriendCallback(DoctorProfilePatient activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result<ErrorResult> result) {
        if (result.isSuccess()) {
            ToastUtils.showToast(activity, "申请添加好友成功");
        } else {
            ToastUtils.showToast(activity, result.getMessage());
        }
    }
}
