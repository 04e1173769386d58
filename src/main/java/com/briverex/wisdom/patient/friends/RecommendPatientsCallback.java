/*
 * Passes the recommended patients reply to handleFriendsResult with type 2, which tags each user
 * with headerId 2 so they open with the add menu.
 */
package com.briverex.wisdom.patient.friends;

import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.http.api.User;

import java.util.List;

class RecommendPatientsCallback extends ApiClient.ResultCallback<List<User>> {
    final FriendsActivity activity;

    RecommendPatientsCallback(FriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result<List<User>> listResult) {
        activity.handleFriendsResult(listResult, 2);
    }
}
