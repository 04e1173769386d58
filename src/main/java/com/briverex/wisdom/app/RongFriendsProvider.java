/*
 * Gives the chat kit a friend list built from UserListCache, or an empty list when nothing is
 * cached.
 */
package com.briverex.wisdom.app;

import com.briverex.wisdom.cache.UserListCache;
import com.briverex.wisdom.http.api.User;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

class RongFriendsProvider implements RongIM.GetFriendsProvider {
    RongFriendsProvider(App app) {
        this.app = app;
    }

    final App app;

    @Override
    public List<RongIMClient.UserInfo> getFriends() {
        final List<RongIMClient.UserInfo> list = new ArrayList<>();
        List<User> userList = UserListCache.getInstance().get();
        if (userList != null) {
            for (User user : userList) {
                // Dashes are stripped, e.g. "a-b-c" becomes "abc", which is the same form
                // RongUserInfoProvider compares against.
                String id = user.id.replace("-", "");
                list.add(new RongIMClient.UserInfo(id, user.name, user.avatar));
            }
        }
        return list;
    }
}
