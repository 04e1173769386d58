/*
 * Handles the reply to the add-by-mobile request from AddFriendsActivity. Success shows a toast
 * and finishes the activity; failure shows the server's message and keeps the typed number
 * available for correction.
 */
package com.briverex.wisdom.patient.friends;

import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.http.api.ErrorResult;
import com.briverex.wisdom.util.ToastUtils;

class AddFriendsCallback extends ApiClient.ResultCallback<ErrorResult> {

    final AddFriendsActivity activity;

    AddFriendsCallback(AddFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result<ErrorResult> result) {
        if(result.isSuccess()) {
            ToastUtils.showToast(activity, "添加成功");
            activity.finish();
        } else {
            ToastUtils.showToast(activity, result.getMessage());
        }
    }
}
