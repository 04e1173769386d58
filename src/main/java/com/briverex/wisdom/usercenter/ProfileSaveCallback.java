/*
 * Handles the server reply to saving a profile edited in PatientProfileEditActivity. On success
 * the returned User is stored in the shared UserDataCache and posted on the default EventBus as a
 * UserUpdateEvent, and the activity closes with RESULT_OK. On failure the server message is shown
 * as a toast and the screen stays open.
 */
package com.briverex.wisdom.usercenter;

import android.app.Activity;

import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.http.api.User;
import com.briverex.wisdom.http.api.event.UserUpdateEvent;
import com.briverex.wisdom.cache.UserDataCache;
import com.briverex.wisdom.util.ToastUtils;

import de.greenrobot.event.EventBus;

class ProfileSaveCallback extends ApiClient.ResultCallback<User> {

    final PatientProfileEditActivity activity;

    ProfileSaveCallback(PatientProfileEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result<User> result) {
        // The loading indicator is dismissed before branching, so it disappears on both outcomes.
        activity.hideLoading();
        if (result.isSuccess()) {
            UserDataCache.getInstance().put(result.getData());
            EventBus.getDefault().post(new UserUpdateEvent(result.getData()));
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            ToastUtils.showToast(activity, result.getMessage());
        }
    }

}
