package com.briverex.wisdom.http.api.event;

import com.briverex.wisdom.http.api.User;

/**
 * Posted when a friend request has been accepted; carries the new friend.
 */
public class AddFriendsEvent {

    public User user;

    public AddFriendsEvent(User user) {
        this.user = user;
    }
}
