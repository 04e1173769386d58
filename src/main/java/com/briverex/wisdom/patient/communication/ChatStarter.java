/*
 * Clears the stored customer-service conversation for TableActivity through RongIM, then opens a
 * customer-service chat with the same service id, so the chat starts empty.
 */
package com.briverex.wisdom.patient.communication;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

class ChatStarter implements Runnable {
    final TableActivity activity;

    ChatStarter(TableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RongIM.getInstance().clearMessages(activity, RongIMClient.ConversationType.CUSTOMER_SERVICE, "YOUR_CUSTOMER_SERVICE_ID");
        RongIM.getInstance().startCustomerServiceChat(activity, "YOUR_CUSTOMER_SERVICE_ID", "在线客服");
    }
}
