package com.briverex.wisdom.login;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.briverex.wisdom.app.App;
import com.briverex.wisdom.cache.HospitalSyncManager;
import com.briverex.wisdom.cache.UserDataCache;

/**
 * Launch screen. It first fills the hospital, department and school tables from the server, then
 * goes on with the cached user (onLoggedIn) or asks for a login.
 */
public abstract class LaunchActivity extends Activity implements HospitalSyncManager.OnLoadedListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new HospitalSyncManager().load(this);
    }

    @Override
    public void onLoaded() {
        if (!TextUtils.isEmpty(App.getInstance().getToken()) && UserDataCache.getInstance().get() != null) {
            onLoggedIn();
        } else {
            onLoginRequired();
            finish();
        }
    }

    /**
     * Called with a saved token and a cached user; the subclass refreshes the user and moves on.
     */
    public abstract void onLoggedIn();

    public abstract void onLoginRequired();
}
