package com.briverex.wisdom.cache;

import com.briverex.wisdom.app.App;

/**
 * Opens the app-wide stores once the Application exists: the persistence table and the greenDAO
 * session.
 */
public class AppCache {
    private static AppCache instance;

    public static AppCache getInstance() {
        if (instance == null) {
            instance = new AppCache();
        }
        return instance;
    }

    public void init() {
        PersistenceHelper.getInstance(App.getInstance());
        DaoManager.getDaoSession(App.getInstance());
    }
}
