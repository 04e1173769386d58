package com.briverex.wisdom.http.api;

import com.google.gson.annotations.SerializedName;

/**
 * JSON body of the share toggle: only the case id and the new share flag.
 */
public class WisdomTempCase {

    public String id;
    @SerializedName("can_share")
    public boolean canShare;
}
