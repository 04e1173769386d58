package com.briverex.wisdom;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import com.briverex.wisdom.app.App;
import com.briverex.wisdom.cache.DaoManager;
import com.briverex.wisdom.cache.PersistenceHelper;
import com.briverex.wisdom.cache.UserDataCache;
import com.briverex.wisdom.cache.UserListCache;
import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.http.api.ErrorResult;
import com.briverex.wisdom.http.api.User;
import com.briverex.wisdom.update.UpdatePrompts;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import com.squareup.picasso.Picasso;

import butterknife.internal.DebouncingOnClickListener;
import de.greenrobot.event.EventBus;
import server.Server;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh replacement server on the port the build points the app at, and
 * clears the app's process-wide state afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /** The port of the address the build points the app at (wisdom.server). */
    protected static final int PORT = Integer.parseInt(System.getProperty("wisdom.server").replaceAll(".*:", ""));
    protected Server server;

    @Before
    public void startServer() {
        server = Server.start(PORT, 1, "1.0");
    }

    @After
    public void clearState() throws Exception {
        server.stop();
        clear(PersistenceHelper.class, "instance");
        clear(DaoManager.class, "daoMaster");
        clear(DaoManager.class, "daoSession");
        clear(UserDataCache.class, "instance");
        clear(UserListCache.class, "instance");
        clear(EventBus.class, "defaultInstance");
        // Picasso outlives a test but its worker thread does not.
        clear(Picasso.class, "singleton");
        UpdatePrompts.showPatientUpdate = true;
        // A click's re-enabling is posted to a looper that the next test no longer runs.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    private static void clear(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Runs the main looper until done holds; requests answer on their own threads. */
    protected static void waitUntil(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
        }
    }

    /** Creates the activity that from started last, up to resumed. */
    protected static Activity next(Activity from) throws Exception {
        return start(shadowOf(from).getNextStartedActivity());
    }

    protected static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Logs a patient in, as login(mobile) does, and names it on the server. */
    protected User login(String mobile, String name) throws Exception {
        User user = login(mobile);
        server.users.get(user.id).name = name;
        return user;
    }

    /** The screen's toolbar menu, where its actions are. */
    protected static Menu menu(Activity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    /** Logs a patient in through the app's own API client, as the login screens do. */
    protected User login(String mobile) throws Exception {
        final Result<?>[] answer = new Result<?>[1];
        ApiClient.getInstance().getSecurityCode(mobile, new ApiClient.ResultCallback<ErrorResult>() {
            @Override
            public void onResult(Result<ErrorResult> result) {
                answer[0] = result;
            }
        });
        waitUntil(() -> answer[0] != null);
        answer[0] = null;
        ApiClient.getInstance().getService().patientsLogin(mobile, server.smsCodes.get(mobile),
                new ApiClient.ResultCallback<User>() {
                    @Override
                    public void onResult(Result<User> result) {
                        answer[0] = result;
                    }
                });
        waitUntil(() -> answer[0] != null);
        User user = (User) answer[0].getData();
        UserDataCache.getInstance().put(user);
        App.getInstance().saveToken(user.token);
        return user;
    }
}
