/*
 * Delivers a department list reply to ChooseDepartmentsActivity. The loading indicator is hidden
 * in both outcomes. Then the returned list becomes the screen's items, or the server message is
 * shown as a toast.
 */
package com.briverex.wisdom.usercenter;

import com.briverex.wisdom.dao.Department;
import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.util.ToastUtils;

import java.util.List;

class ChooseDepartmentsCallback extends ApiClient.ResultCallback<List<Department>> {
    final ChooseDepartmentsActivity activity;

    ChooseDepartmentsCallback(ChooseDepartmentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result<List<Department>> result) {
        // Hidden before the success check so that a failed request does not leave the indicator
        // showing.
        activity.hideLoading();
        if (result.isSuccess()) {
            activity.setItems(result.getData());
        } else {
            ToastUtils.showToast(activity, result.getMessage());
        }
    }
}
