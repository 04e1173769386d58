/*
 * Finishes the splash after the profile fetch. A successful result replaces the cached user; in
 * every case the patient home then opens and the splash activity closes.
 */
package com.briverex.wisdom.patient.home;

import com.briverex.wisdom.cache.UserDataCache;
import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.http.api.User;
import com.briverex.wisdom.patient.nav.PatientNavigator;

/**
 * 更新本地个人信息
 */
class SplashUserCallback extends ApiClient.ResultCallback<User> {
    final PatientSplashActivity activity;

    SplashUserCallback(PatientSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result<User> result) {
        if (result.isSuccess()){
            UserDataCache.getInstance().put(result.getData());
        }
        // Runs on failure too, so the home screen opens with whatever user the cache held before.
        PatientNavigator.openPatientHome(activity);
        activity.finish();
    }
}
