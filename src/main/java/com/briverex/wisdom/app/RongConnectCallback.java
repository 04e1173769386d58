/*
 * Handles the outcome of the chat connect: on success it logs the user id and installs a message
 * listener, and on error it only logs the error message.
 */
package com.briverex.wisdom.app;

import com.briverex.wisdom.util.Logger;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

class RongConnectCallback implements RongIMClient.ConnectCallback {
    RongConnectCallback(App app) {
        this.app = app;
    }

    final App app;

    @Override
    public void onSuccess(String userId) {
        Logger.info("RongIM:", "Login successfully." + userId);
        RongIM.getInstance().setReceiveMessageListener(new RongMessageListener(this));
    }

    @Override
    public void onError(ErrorCode errorCode) {
        Logger.info("RongIM:", "Login failed." + errorCode.getMessage());
    }
}
