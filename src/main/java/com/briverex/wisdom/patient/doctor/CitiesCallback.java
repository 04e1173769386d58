/*
 * Receives the city names fetched in PatientDoctorAreaActivity.onCreate, wraps each one in a City
 * and passes the list to the activity's setItems. On failure it only toasts the server message and
 * leaves the list unset.
 */
package com.briverex.wisdom.patient.doctor;

import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.http.api.City;
import com.briverex.wisdom.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

class CitiesCallback extends ApiClient.ResultCallback<List<String>> {
    final PatientDoctorAreaActivity activity;

    CitiesCallback(PatientDoctorAreaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result<List<String>> result) {
        if (result.isSuccess()) {
            List<City> cities = new ArrayList<>();
            // Order is kept: the i-th name becomes the i-th City, so two names give two items in
            // the same order. An empty list still reaches setItems as an empty list.
            for (int i = 0; i < result.getData().size(); i++) {
                cities.add(new City(result.getData().get(i)));
            }
            activity.setItems(cities);
        } else {
            ToastUtils.showToast(activity, result.getMessage());
        }
    }
}
