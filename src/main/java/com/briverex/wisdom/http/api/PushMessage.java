package com.briverex.wisdom.http.api;

import com.google.gson.annotations.SerializedName;

/**
 * The Getui pass-through payload: what the notification shows and what Messages stores.
 */
public class PushMessage {

    /** Row id of the stored Messages, set after insertion. */
    public long id;
    public String title;
    public String content;
    /** Epoch seconds. */
    @SerializedName("created_at")
    public long createdAt;

    public void setId(long id) {
        this.id = id;
    }
}
