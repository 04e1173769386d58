/*
 * On success, stores the returned user list in UserListCache, where the chat friend and user-info
 * providers read it; a failed result leaves the cache unchanged.
 */
package com.briverex.wisdom.app;

import com.briverex.wisdom.cache.UserListCache;
import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.http.api.User;

import java.util.List;

class PatientsFriendsCallback extends ApiClient.ResultCallback<List<User>> {
    @Override
    public void onResult(Result<List<User>> result) {
        if (result.isSuccess()) {
            UserListCache.getInstance().put(result.getData());
        }
    }

    PatientsFriendsCallback(App app) {
        this.app = app;
    }

    final App app;
}
