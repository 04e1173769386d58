/*
 * Handles the reply when the detail screen accepts a friend request. On success it sets the
 * screen's mode to friend (0), rebuilds its menu so chat replaces accept, and posts the user on
 * the EventBus; on failure it only shows the server message.
 */
package com.briverex.wisdom.patient.friends;

import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.http.api.ErrorResult;
import com.briverex.wisdom.http.api.event.AddFriendsEvent;
import com.briverex.wisdom.util.ToastUtils;

import de.greenrobot.event.EventBus;

class AcceptFriendResultCallback extends ApiClient.ResultCallback<ErrorResult> {

    final PatientsFriendsDetailActivity activity;

    AcceptFriendResultCallback(PatientsFriendsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result<ErrorResult> result) {
        if (result.isSuccess()) {
            activity.type = 0;
            activity.supportInvalidateOptionsMenu();
            // headerId 0 puts the posted user into the friends group, which is what
            // FriendsActivity.onEvent expects.
            activity.user.headerId = 0;
            EventBus.getDefault().post(new AddFriendsEvent(activity.user));
        } else {
            ToastUtils.showToast(activity, result.getMessage());
        }
    }
}
