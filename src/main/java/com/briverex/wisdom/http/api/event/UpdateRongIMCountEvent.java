package com.briverex.wisdom.http.api.event;

/**
 * Posted when a RongIM message arrives, so unread conversation counts can be refreshed.
 */
public class UpdateRongIMCountEvent {
}
