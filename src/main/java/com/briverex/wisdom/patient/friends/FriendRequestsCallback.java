/*
 * Passes the friend-request list reply to handleFriendsResult with type 1, which tags each user
 * with headerId 1 so they open with the accept menu.
 */
package com.briverex.wisdom.patient.friends;

import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.http.api.User;

import java.util.List;

class FriendRequestsCallback extends ApiClient.ResultCallback<List<User>> {
    final FriendsActivity activity;

    FriendRequestsCallback(FriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result<List<User>> listResult) {
        activity.handleFriendsResult(listResult, 1);
    }
}
