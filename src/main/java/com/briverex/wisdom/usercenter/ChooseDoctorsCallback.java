/*
 * Refreshes ChooseDoctorsActivity's doctor list from a server reply. On success the activity's
 * users list is cleared, refilled in place and the adapter is told the data changed. On failure
 * only a toast with the server message appears and the current rows stay.
 */
package com.briverex.wisdom.usercenter;

import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.http.api.User;
import com.briverex.wisdom.util.ToastUtils;

import java.util.List;

class ChooseDoctorsCallback extends ApiClient.ResultCallback<List<User>> {
    final ChooseDoctorsActivity activity;

    ChooseDoctorsCallback(ChooseDoctorsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result<List<User>> result) {
        if (result.isSuccess()) {
            // The list is changed in place rather than replaced, so every holder of this list
            // reference sees the new contents.
            activity.users.clear();
            activity.users.addAll(result.getData());
            activity.adapter.notifyDataSetChanged();
        } else {
            ToastUtils.showToast(activity, result.getMessage());
        }
    }
}
