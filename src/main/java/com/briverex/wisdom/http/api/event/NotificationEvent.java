package com.briverex.wisdom.http.api.event;

import com.briverex.wisdom.dao.Messages;

/**
 * Posted when a push message was stored (newNotification) or stored messages were marked read
 * (readNotification), so unread counts can be refreshed.
 */
public class NotificationEvent {

    public enum Type {
        newNotification,
        readNotification
    }

    private final Type type;
    private Messages pushMessage;

    public NotificationEvent(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public Messages getPushMessage() {
        return pushMessage;
    }

    public void setPushMessage(Messages pushMessage) {
        this.pushMessage = pushMessage;
    }
}
