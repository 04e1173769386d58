/*
 * Feeds the app the push service's broadcasts by hand and checks what it does with them. Payload
 * messages (action 10001) become system notifications, rows in the system message list and an
 * unread count on the personal centre badge. Client ids (action 10002) are saved in `SharedPrefs`
 * and sent to the test server. Each broadcast goes through `push`, which idles the main looper so
 * receivers have run before the assertions that follow. Every test logs in first through the
 * inherited `login`.
 */
package com.briverex.wisdom.patient;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.briverex.wisdom.AppTestCase;
import com.briverex.wisdom.R;
import com.briverex.wisdom.app.App;
import com.briverex.wisdom.app.SharedPrefs;
import com.briverex.wisdom.http.api.User;
import com.briverex.wisdom.messages.NotificationsActivity;
import com.briverex.wisdom.patient.home.PatientPersonalActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PushTest extends AppTestCase {

    /** Sends the push service's broadcast with the given extras, as the app is registered for it. */
    private static void push(Intent extras) {
        // The action must equal the one the receiver is registered for or nothing receives it;
        // `setAction` returns the same intent, so the extras travel with it.
        App.getInstance().sendBroadcast(extras.setAction("com.igexin.sdk.action.YOUR_GETUI_APP_ID"));
        // Broadcasts are delivered on the main looper, so idling it runs the receiver before
        // `push` returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void payload(String title, String content, long createdAt) {
        // Builds the JSON by concatenation with no escaping, so titles and contents must not hold
        // quotes or backslashes; `created_at` is in seconds, and the values used here lie exactly
        // 86400 (one day) apart.
        String json = "{\"title\":\"" + title + "\",\"content\":\"" + content + "\",\"created_at\":" + createdAt + "}";
        push(new Intent().putExtra("action", 10001).putExtra("payload", json.getBytes(StandardCharsets.UTF_8)));
    }

    private static View badge(Activity personal) {
        // Searches for the count view only inside the system message row.
        return personal.findViewById(R.id.tv_system_message).findViewById(R.id.tv_notification_count);
    }

    @Test
    public void payloadsShowNotificationsThatOpenTheSystemMessagesAndCountOnTheBadge() throws Exception {
        login("13800000001");
        Activity personal = Robolectric.buildActivity(PatientPersonalActivity.class).setup().get();
        // A 10001 broadcast without a payload; the count of two below shows it produced no
        // notification.
        push(new Intent().putExtra("action", 10001));
        payload("一", "第一条", 1433937600L);
        payload("二", "第二条", 1434024000L);

        List<Notification> shown = shadowOf((NotificationManager) App.getInstance()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(2, shown.size());
        assertEquals("第二条", shown.get(1).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(NotificationsActivity.class.getName(),
                shadowOf(shown.get(1).contentIntent).getSavedIntent().getComponent().getClassName());
        // The personal screen was built before the pushes yet shows 2, so it updates its badge
        // while on screen.
        assertEquals("2", ((TextView) badge(personal)).getText().toString());
    }

    @Test
    public void systemMessagesListNewestFirstAndOpeningThemClearsTheBadge() throws Exception {
        login("13800000001");
        // Payloads arrive middle, newest, oldest, so the list order below can only come from
        // `created_at`, not from arrival.
        payload("中", "六月十日", 1433937600L);
        payload("新", "六月十一日", 1434024000L);
        payload("旧", "六月九日", 1433851200L);
        Activity personal = Robolectric.buildActivity(PatientPersonalActivity.class).setup().get();
        assertEquals(View.VISIBLE, badge(personal).getVisibility());

        personal.findViewById(R.id.tv_system_message).performClick();
        Activity messages = next(personal);
        ListView list = messages.findViewById(R.id.list_notifications);
        // Each row reads title, the date formatted from `created_at`, then content, newest first.
        String[] rows = {"新 2015-06-11 六月十一日", "中 2015-06-10 六月十日", "旧 2015-06-09 六月九日"};
        for (int i = 0; i < rows.length; i++) {
            // `getChildAt` reads laid-out rows, so all three rows must be laid out at once.
            View row = list.getChildAt(i);
            assertEquals(rows[i], ((TextView) row.findViewById(R.id.tv_notification_title)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_notification_date)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_notification_content)).getText());
        }
        messages.onBackPressed();
        assertTrue(messages.isFinishing());
        // Leaving the list marks the messages read, and the personal screen, still alive, hides
        // its badge without being recreated.
        assertEquals(View.GONE, badge(personal).getVisibility());
    }

    @Test
    public void aNewClientIdIsSentAndSavedAndAnUnchangedOneIsNotSent() throws Exception {
        User me = login("13800000001");
        push(new Intent().putExtra("action", 10002).putExtra("clientid", "cid-1"));
        // Waits for the saved id, then checks the server received the same one.
        waitUntil(() -> "cid-1".equals(SharedPrefs.getString(App.getInstance(), "getui_clientid")));
        assertEquals("cid-1", server.users.get(me.id).getuiId);

        // Clearing the server's copy lets the next step show whether an unchanged id is sent
        // again.
        server.users.get(me.id).getuiId = null;
        push(new Intent().putExtra("action", 10002).putExtra("clientid", "cid-1"));
        // There is no event to wait for when nothing should happen, so a fixed 500 ms pause gives
        // any send time to land before asserting none did.
        Thread.sleep(500);
        assertNull(server.users.get(me.id).getuiId);
        // A different id must be sent, which shows the comparison is against the saved id.
        push(new Intent().putExtra("action", 10002).putExtra("clientid", "cid-2"));
        waitUntil(() -> "cid-2".equals(server.users.get(me.id).getuiId));
    }
}
