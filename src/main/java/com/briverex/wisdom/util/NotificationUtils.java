/*
 * Turns a push message into a status-bar notification that opens NotificationsActivity when
 * tapped. The message id serves both as the PendingIntent request code and as the notification id.
 * A later message with the same id therefore replaces the earlier notification and its intent.
 */
package com.briverex.wisdom.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.briverex.wisdom.R;
import com.briverex.wisdom.http.api.PushMessage;
import com.briverex.wisdom.messages.NotificationsActivity;

/**
 * Status-bar notifications for push messages.
 */
public class NotificationUtils {

    /**
     * Shows the message's title and content under its id; a tap opens the system messages.
     */
    public static void showNotification(Context context, PushMessage pushMessage) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(context, NotificationsActivity.class);
        // NEW_TASK lets the activity start from a context that is not an activity, such as a
        // receiver or service.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The id is cast to int, the type both the request code and notify take.
        PendingIntent contentIntent = PendingIntent.getActivity(context, (int) pushMessage.id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = new Notification.Builder(context);
        // Channels exist only from Android 8.0; creating an existing channel again does not reset
        // the user's settings for it, so doing this for each message is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nm.createNotificationChannel(new NotificationChannel("push_messages", "消息通知",
                    NotificationManager.IMPORTANCE_DEFAULT));
            builder.setChannelId("push_messages");
        }
        // Auto-cancel removes the notification once it is tapped.
        builder.setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(pushMessage.title)
                .setContentText(pushMessage.content)
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        nm.notify((int) pushMessage.id, builder.build());
    }
}
