/*
 * Adds the app's current token as query parameter pt, plus device_type=android, to each request
 * made through ApiClient's service, adding neither when no token is stored.
 */
package com.briverex.wisdom.http;

import android.text.TextUtils;

import com.briverex.wisdom.app.App;

import retrofit.RequestInterceptor;

class SessionInterceptor implements RequestInterceptor {

    final ApiClient apiClient;

    SessionInterceptor(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void intercept(RequestFacade requestFacade) {
        String token = App.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            requestFacade.addQueryParam("pt", token);
            requestFacade.addQueryParam("device_type", "android");
        }
    }
}
