package com.briverex.wisdom.patient.login;

import android.app.Activity;

import com.briverex.wisdom.app.App;
import com.briverex.wisdom.cache.UserDataCache;
import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.http.api.User;
import com.briverex.wisdom.patient.nav.PatientNavigator;
import com.briverex.wisdom.util.ToastUtils;

/**
 * Handles the login answer: it caches the user and its token, connects the chat and opens the
 * patient home. RESULT_OK also closes the phone number screen. On failure the server message is
 * shown and the screen stays open.
 */
class LoginCallback extends ApiClient.ResultCallback<User> {
    final SecurityCodeActivity activity;

    LoginCallback(SecurityCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result<User> result) {
        activity.hideLoading();
        if (result.isSuccess()) {
            UserDataCache.getInstance().put(result.getData());
            App.getInstance().saveToken(result.getData().token);
            App.getInstance().connectRongIM();
            PatientNavigator.openPatientHome(activity);
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            ToastUtils.showToast(activity, result.getMessage());
        }
    }
}
