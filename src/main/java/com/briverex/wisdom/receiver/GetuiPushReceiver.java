/*
 * Handles push broadcasts by the "action" code in their extras, and ignores every other code. For
 * code 10001 it decodes the payload as a JSON PushMessage, stores it in the Messages table, shows
 * a notification carrying the stored row id, and posts a newNotification event on the default
 * EventBus. For code 10002 it uploads the new client id for a logged-in user, unless it matches
 * the id saved earlier. ClientIdSaveCallback writes the id to preferences after a successful
 * upload, so the next broadcast with the same id skips the network call.
 */
package com.briverex.wisdom.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.briverex.wisdom.app.App;
import com.briverex.wisdom.app.SharedPrefs;
import com.briverex.wisdom.cache.DaoManager;
import com.briverex.wisdom.cache.UserDataCache;
import com.briverex.wisdom.dao.Messages;
import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.api.PushMessage;
import com.briverex.wisdom.http.api.User;
import com.briverex.wisdom.http.api.event.NotificationEvent;
import com.briverex.wisdom.util.GsonProvider;
import com.briverex.wisdom.util.Logger;
import com.briverex.wisdom.util.NotificationUtils;

import de.greenrobot.event.EventBus;

public class GetuiPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        Logger.log("onReceive() action=" + bundle.getInt("action"));

        PushMessage pushMessage;

        // The action is read twice from the same bundle, once for the log and once for the switch,
        // and both reads give the same value.
        switch (bundle.getInt("action")) {
            case 10001:
                // 获取透传（payload）数据
                byte[] payload = bundle.getByteArray("payload");

                if (payload != null) {
                    // The bytes are decoded with the platform default charset before Gson parses
                    // them.
                    String data = new String(payload);
                    Logger.log("Got Payload:" + data);
                    pushMessage = GsonProvider.getGson().fromJson(data, PushMessage.class);
                    Messages message = new Messages(pushMessage);
                    // insertOrReplace returns the row id of the stored message, which then becomes
                    // the id of the push message.
                    long id = DaoManager.getDaoSession(context).getMessagesDao().insertOrReplace(message);
                    Logger.log("message id: " + id);

                    // The id is set before showNotification, so the notification refers to the
                    // stored row rather than an unsaved message.
                    pushMessage.setId(id);
                    NotificationUtils.showNotification(context, pushMessage);

                    // The event carries the stored Messages entity, not the PushMessage, so
                    // listeners get the same object that was written to the database.
                    NotificationEvent event = new NotificationEvent(NotificationEvent.Type.newNotification);
                    event.setPushMessage(message);
                    EventBus.getDefault().post(event);
                }

                break;

            case 10002:
                // Client ids that arrive while no user is cached are dropped and are not saved.
                // The id is reported only after a login, when another broadcast arrives.
                User user = UserDataCache.getInstance().get();
                if (user != null) {
                    String clientId = bundle.getString("clientid");
                    Logger.log("Got ClientID:" + clientId);
                    // Example: with "abc" saved, a broadcast with "abc" makes no call. A broadcast
                    // with "xyz" calls updatePatientGetuiId, and "xyz" is saved only if that call
                    // succeeds.
                    String savedClientId = SharedPrefs.getString(App.getInstance(), "getui_clientid");
                    // only report the client id when it differs from the one already saved
                    if (TextUtils.isEmpty(savedClientId) || !savedClientId.equals(clientId))
                        ApiClient.getInstance().getService().updatePatientGetuiId(clientId, new ClientIdSaveCallback(this, clientId));
                }

                break;

            default:
                break;
        }
    }
}
