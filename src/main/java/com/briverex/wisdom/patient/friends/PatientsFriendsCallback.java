/*
 * Passes the friends list reply to handleFriendsResult with type 0, which appends the users
 * unchanged plus the add-friend entry.
 */
package com.briverex.wisdom.patient.friends;

import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.http.api.User;

import java.util.List;

class PatientsFriendsCallback extends ApiClient.ResultCallback<List<User>> {
    final FriendsActivity activity;

    PatientsFriendsCallback(FriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result<List<User>> listResult) {
        activity.handleFriendsResult(listResult, 0);
    }
}
