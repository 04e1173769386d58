/*
 * Counts the cached user as complete only when one exists with a non-empty name and personId; null
 * or empty in either field fails.
 */
package com.briverex.wisdom.app;

import android.text.TextUtils;

import com.briverex.wisdom.cache.UserDataCache;
import com.briverex.wisdom.http.api.User;

public class UserInfoChecker {

    public static boolean isUserComplete() {
        User user = UserDataCache.getInstance().get();
        return user != null && !TextUtils.isEmpty(user.name)
                && !TextUtils.isEmpty(user.personId);
    }
}
