/*
 * Passes a hospital list reply straight to ChooseHospitalsActivity without touching the local
 * database. The loading indicator is hidden, then the items are set from the reply or the server
 * message is toasted.
 */
package com.briverex.wisdom.usercenter;

import com.briverex.wisdom.dao.Hospital;
import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.util.ToastUtils;

import java.util.List;

class ChooseHospitalsCallback extends ApiClient.ResultCallback<List<Hospital>> {
    final ChooseHospitalsActivity activity;

    ChooseHospitalsCallback(ChooseHospitalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result<List<Hospital>> result) {
        activity.hideLoading();
        if (result.isSuccess()) {
            activity.setItems(result.getData());
        } else {
            ToastUtils.showToast(activity, result.getMessage());
        }
    }
}
