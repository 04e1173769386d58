/*
 * Records the push client id in shared preferences under "getui_clientid" once the server has
 * accepted it. A failed result leaves the earlier saved value in place, so the receiver will
 * report the id again the next time it arrives.
 */
package com.briverex.wisdom.receiver;

import com.briverex.wisdom.app.App;
import com.briverex.wisdom.app.SharedPrefs;
import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.http.api.User;

class ClientIdSaveCallback extends ApiClient.ResultCallback<User> {
    final String clientId;
    final GetuiPushReceiver pushReceiver;

    ClientIdSaveCallback(final GetuiPushReceiver pushReceiver, final String clientId) {
        this.pushReceiver = pushReceiver;
        this.clientId = clientId;
    }

    @Override
    public void onResult(Result<User> result) {
        // Only a successful upload is saved, because the receiver compares against this value to
        // decide whether to call the server.
        if (result.isSuccess()) {
            SharedPrefs.putString(App.getInstance(), "getui_clientid", clientId);
        }
    }
}
