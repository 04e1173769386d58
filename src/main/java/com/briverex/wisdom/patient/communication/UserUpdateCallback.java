/*
 * Receives the result of a user update request made from TableActivity. The loading indicator is
 * hidden first in both outcomes. On success, the returned user is put in UserDataCache, broadcast
 * as a UserUpdateEvent on the EventBus, and the activity reports RESULT_OK, calls postUpdate and
 * finishes. On failure, the server's message is shown as a toast and the screen stays open.
 */
package com.briverex.wisdom.patient.communication;

import android.app.Activity;

import com.briverex.wisdom.cache.UserDataCache;
import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.http.api.User;
import com.briverex.wisdom.http.api.event.UserUpdateEvent;
import com.briverex.wisdom.util.Logger;
import com.briverex.wisdom.util.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.Calendar;

class UserUpdateCallback extends ApiClient.ResultCallback<User> {
    final TableActivity activity;
    final Calendar calendar;

    UserUpdateCallback(TableActivity activity, Calendar calendar) {
        this.activity = activity;
        this.calendar = calendar;
    }

    @Override
    public void onResult(Result<User> result) {
        activity.hideLoading();
        if (result.isSuccess()) {
            Logger.debug("TableActivity", activity.name + ":" + activity.gender
                    + calendar.toString() + ":" + activity.user.mobileNumber + ":" + activity.user.email);
            UserDataCache.getInstance().put(result.getData());
            EventBus.getDefault().post(new UserUpdateEvent(result.getData()));
            // The result is set before finish() so that the caller receives RESULT_OK.
            activity.setResult(Activity.RESULT_OK);
            activity.postUpdate();
            activity.finish();
        } else {
            ToastUtils.showToast(activity, result.getMessage());
        }
    }
}
