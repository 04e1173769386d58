/*
 * Receives the school list result for SchoolsActivity. It hides the loading indicator, then either
 * hands the returned list to setItems or shows the server's failure message as a toast.
 */
package com.briverex.wisdom.usercenter;

import com.briverex.wisdom.dao.School;
import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.util.ToastUtils;

import java.util.List;

class SchoolsCallback extends ApiClient.ResultCallback<List<School>> {

    final SchoolsActivity activity;

    SchoolsCallback(SchoolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result<List<School>> result) {
        activity.hideLoading();
        if (result.isSuccess()) {
            activity.setItems(result.getData());
        } else {
            ToastUtils.showToast(activity, result.getMessage());
        }
    }
}
