/*
 * Application class that, at process start, sets up crash reporting, the app cache, the RongIM
 * chat kit and the image loader, and keeps a static reference for global access. It connects to
 * chat with the cached user's chat token, requests the patient's friends into UserListCache, and
 * registers providers that answer chat friend and user lookups from that cache. It also tracks
 * live activities so they can all be finished at once, and saves a login token in default shared
 * preferences.
 */
package com.briverex.wisdom.app;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.briverex.wisdom.cache.AppCache;
import com.briverex.wisdom.cache.UserDataCache;
import com.briverex.wisdom.http.ApiClient;

import io.fabric.sdk.android.Fabric;
import io.rong.imkit.Res;
import io.rong.imkit.RongIM;

import java.util.LinkedList;
import java.util.List;

public class App extends Application {
    private static App instance;

    private List<Activity> activities = new LinkedList<>();
    private boolean exiting = false;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Fabric.with(this, new Crashlytics());

        // getInstance returns null until this line has run.
        instance = this;

        // 初始化cache
        AppCache.getInstance().init();

        // init RongIM
        Res.setPackageName("com.briverex.wisdom");
        RongIM.init(this);
        connectRongIM();
        // A provider that answers null is registered first and then replaced below; the
        // cache-backed one still returns null for every user until PatientsFriendsCallback has
        // stored a list.
        RongIM.setGetUserInfoProvider(new NullUserInfoProvider(this), false);
        ApiClient.getInstance().getService().getPatientsFriends(new PatientsFriendsCallback(this));
        RongIM.setGetFriendsProvider(new RongFriendsProvider(this));
        RongIM.setGetUserInfoProvider(new RongUserInfoProvider(this), true);

        // init ImageLoader
        ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(getApplicationContext());
        ImageLoader.getInstance().init(config);
    }

    /**
     * Does nothing when no user is cached or the chat token is empty; an exception thrown by
     * connect is printed and swallowed, while later outcomes go to RongConnectCallback.
     */
    public void connectRongIM() {
        // connect RongIM
        String token = null;
        if (UserDataCache.getInstance().get() != null) {
            token = UserDataCache.getInstance().get().chatToken;
        }
        if (!TextUtils.isEmpty(token)) {
            try {
                RongIM.connect(token, new RongConnectCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void saveToken(String token) {
        // Kept under the "token" key through SharedPrefs, so getToken gives null until a token is
        // saved.
        SharedPrefs.putString(this, "token", token);
    }

    public String getToken() {
        return SharedPrefs.getString(this, "token");
    }

    public void addActivity(Activity activity) {
        // Duplicates are allowed; removeActivity drops only the first matching entry.
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void setExiting(boolean exiting) {
        this.exiting = exiting;
    }

    public boolean isExiting() {
        return this.exiting;
    }

    public void finishAllActivities() {
        for (Activity activity : activities) {
            activity.finish();
            // Zero animations right after finish suppress the closing transition.
            activity.overridePendingTransition(0, 0);
        }
    }
}
