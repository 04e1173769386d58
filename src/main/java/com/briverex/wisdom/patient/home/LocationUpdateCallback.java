/*
 * Receives the reply to the location upload started by HomeLocationListener; it checks for
 * success, but neither outcome changes any state.
 */
package com.briverex.wisdom.patient.home;

import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.http.api.User;

/**
 * 更新位置信息回调
 */
class LocationUpdateCallback extends ApiClient.ResultCallback<User> {
    /**
     * Listener that issued the upload.
     */
    final HomeLocationListener parent;

    LocationUpdateCallback(HomeLocationListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Result<User> result) {
        if (result.isSuccess()){

        }
    }
}
