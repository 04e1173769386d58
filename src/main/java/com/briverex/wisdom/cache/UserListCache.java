/*
 * Shared cache of a User list, kept as a JSON file named user_list in the file cache and memoized
 * in memory by ListCache.
 */
package com.briverex.wisdom.cache;

import com.briverex.wisdom.http.api.User;

public class UserListCache extends ListCache<User> {
    private static UserListCache instance;

    public static UserListCache getInstance() {
        if (instance == null) {
            instance = new UserListCache();
        }
        return instance;
    }

    public UserListCache() {
        // The UserListType token supplies List<User> so Gson can rebuild the element type.
        super("user_list", new FileCache<User>(new UserListType().getType()));
    }
}
