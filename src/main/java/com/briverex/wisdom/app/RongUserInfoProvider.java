/*
 * Finds a chat user by comparing the given id with each cached user id minus its dashes, returning
 * that user's name and avatar for the first match, or null when nothing is cached or nothing
 * matches.
 */
package com.briverex.wisdom.app;

import com.briverex.wisdom.cache.UserListCache;
import com.briverex.wisdom.http.api.User;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.List;

class RongUserInfoProvider implements RongIM.GetUserInfoProvider {
    RongUserInfoProvider(App app) {
        this.app = app;
    }

    final App app;

    @Override
    public RongIMClient.UserInfo getUserInfo(String userId) {
        List<User> userList = UserListCache.getInstance().get();
        if (userList != null) {
            for (User user :  userList) {
                String id = user.id.replace("-", "");
                // E.g. cached id "12-34" matches "1234" but not "12-34".
                if (id.equals(userId)) {
                    return new RongIMClient.UserInfo(id, user.name, user.avatar);
                }
            }
        }
        return null;
    }
}
