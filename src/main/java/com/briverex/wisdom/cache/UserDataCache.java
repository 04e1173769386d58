/*
 * Shared cache of a single User, stored as JSON by PersistenceHelper under the key user_data and
 * memoized in memory by ObjectCache.
 */
package com.briverex.wisdom.cache;

import com.briverex.wisdom.http.api.User;

public class UserDataCache extends ObjectCache<User>{
    private static UserDataCache instance;

    public static UserDataCache getInstance() {
        if (instance == null) {
            instance = new UserDataCache();
        }
        return instance;
    }

    public UserDataCache() {
        super("user_data", new PersistenceCache<User>(User.class));
    }
}
