/*
 * Receives the doctor list result for the doctor screen. Success replaces the adapter's items with
 * the returned users and refreshes the list; failure shows the server's message as a toast.
 */
package com.briverex.wisdom.patient.home;

import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.http.api.User;
import com.briverex.wisdom.util.ToastUtils;

import java.util.List;

/**
 * 获取医生请求回调
 */
class DoctorListCallback extends ApiClient.ResultCallback<List<User>> {
    final PatientDoctorActivity activity;

    DoctorListCallback(PatientDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result<List<User>> result) {
        if (result.isSuccess()){
            activity.doctorAdapter.setItems(result.getData());
            // Called after setItems so the list rebinds its rows from the new items.
            activity.doctorAdapter.notifyDataSetChanged();
        }else
            ToastUtils.showToast(activity,result.getMessage());
    }
}
