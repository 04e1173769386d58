package com.briverex.wisdom.http.api.event;

import com.briverex.wisdom.http.api.User;

/**
 * Posted with the user the server returned after a profile or mobile number change.
 */
public class UserUpdateEvent {

    public User mUser;

    public UserUpdateEvent(User user) {
        this.mUser = user;
    }
}
