/*
 * Handles the reply to a reload of the department list with the same steps as
 * ChooseDepartmentsCallback. It hides the loading indicator first, then either sets the returned
 * list as the items or toasts the server message.
 */
package com.briverex.wisdom.usercenter;

import com.briverex.wisdom.dao.Department;
import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.util.ToastUtils;

import java.util.List;

class ChooseDepartmentsReloadCallback extends ApiClient.ResultCallback<List<Department>> {
    final ChooseDepartmentsActivity activity;

    ChooseDepartmentsReloadCallback(ChooseDepartmentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result<List<Department>> result) {
        // Runs for both outcomes, so a failed reload also clears the indicator.
        activity.hideLoading();
        if (result.isSuccess()) {
            activity.setItems(result.getData());
        } else {
            ToastUtils.showToast(activity, result.getMessage());
        }
    }
}
