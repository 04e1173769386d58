/*
 * Posts an UpdateRongIMCountEvent on the default EventBus for every received chat message,
 * ignoring the message content and the left argument.
 */
package com.briverex.wisdom.app;

import com.briverex.wisdom.http.api.event.UpdateRongIMCountEvent;

import de.greenrobot.event.EventBus;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

class RongMessageListener implements RongIM.OnReceiveMessageListener {
    RongMessageListener(RongConnectCallback connectCallback) {
        this.connectCallback = connectCallback;
    }

    final RongConnectCallback connectCallback;

    @Override
    public void onReceived(RongIMClient.Message message, int left) {
        EventBus.getDefault().post(new UpdateRongIMCountEvent());
    }
}
