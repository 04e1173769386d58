/*
 * Handles the server reply to a mobile-number change made from the security-code screen. On
 * success it stores the returned user in UserDataCache, runs the App connect step, saves the new
 * token, posts a UserUpdateEvent on the default EventBus and closes the screen with RESULT_OK. On
 * failure it only toasts the server message and leaves the screen open.
 */
package com.briverex.wisdom.usercenter;

import android.app.Activity;

import com.briverex.wisdom.app.App;
import com.briverex.wisdom.cache.UserDataCache;
import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.http.api.User;
import com.briverex.wisdom.http.api.event.UserUpdateEvent;
import com.briverex.wisdom.util.ToastUtils;

import de.greenrobot.event.EventBus;

class ChangeMobileCallback extends ApiClient.ResultCallback<User> {
    final ChangeMobileActivitySecurityCodeActivity activity;

    ChangeMobileCallback(ChangeMobileActivitySecurityCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result<User> result) {
        if (result.isSuccess()) {
            // save user data
            UserDataCache.getInstance().put(result.getData());
            App.getInstance().connectRongIM();
            // The token comes from the same returned user that was just cached, so the cache and
            // the saved token match.
            App.getInstance().saveToken(result.getData().token);
            EventBus.getDefault().post(new UserUpdateEvent(result.getData()));
            // The result is set before finish so the calling screen's onActivityResult sees
            // RESULT_OK.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            ToastUtils.showToast(activity, result.getMessage());
        }
    }
}
