/*
 * Chat user-info provider that knows no users: every lookup returns null.
 */
package com.briverex.wisdom.app;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

class NullUserInfoProvider implements RongIM.GetUserInfoProvider {
    NullUserInfoProvider(App app) {
        this.app = app;
    }

    final App app;

    @Override
    public RongIMClient.UserInfo getUserInfo(String userId) {
        return null;
    }
}
