package com.briverex.wisdom.dao;

import com.briverex.wisdom.http.api.PushMessage;

/**
 * Entity mapped to table MESSAGES: a stored push (system) message. id is the row key, assigned on
 * insert.
 */
public class Messages {

    public Long id;
    public String title;
    public String content;
    /** Epoch seconds. */
    public long created_at;
    public boolean is_read;

    public Messages() {
    }

    public Messages(Long id, String title, String content, long created_at, boolean is_read) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.created_at = created_at;
        this.is_read = is_read;
    }

    /**
     * Copies a received push message as unread. The id stays null so the insert assigns one.
     */
    public Messages(PushMessage message) {
        this.title = message.title;
        this.content = message.content;
        // a payload without a time was received now
        this.created_at = message.createdAt > 0 ? message.createdAt : System.currentTimeMillis() / 1000L;
        this.is_read = false;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public boolean getIs_read() {
        return is_read;
    }

    public void setIs_read(boolean is_read) {
        this.is_read = is_read;
    }
}
