/*
 * Tests for the friends circle: how the grid groups people, adding a friend by mobile number,
 * accepting a request and opening a chat. Several accounts are created through login, and the last
 * login decides whose circle is shown. Friendships and pending requests are seeded directly in the
 * server's maps. The grid helpers wait until a matching item is both in the adapter and laid out
 * as a child view. Tapping a person parcels the started intent before launching it.
 */
package com.briverex.wisdom.patient;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.briverex.wisdom.AppTestCase;
import com.briverex.wisdom.R;
import com.briverex.wisdom.app.App;
import com.briverex.wisdom.cache.UserListCache;
import com.briverex.wisdom.http.api.User;
import com.briverex.wisdom.patient.friends.AddFriendsActivity;
import com.briverex.wisdom.patient.friends.FriendsActivity;
import com.briverex.wisdom.patient.home.PatientPersonalActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The qualifier fixes the screen size the grid is laid out in.
 */
@Config(qualifiers = "w360dp-h640dp")
public class FriendsTest extends AppTestCase {

    private static Set<String> set(String id) {
        // The singleton is wrapped in a HashSet so the set stored on the server is mutable.
        return new HashSet<>(Collections.singleton(id));
    }

    private void befriend(User a, User b) {
        // Friendship is stored both ways, with one entry for each side.
        server.friends.put(a.id, set(b.id));
        server.friends.put(b.id, set(a.id));
    }

    private static Activity circle() {
        return Robolectric.buildActivity(FriendsActivity.class).setup().get();
    }

    /** Waits until the grid shows the person named key (or the tile with id key); its position. */
    private static int at(GridView grid, String key) throws Exception {
        // A one-element array is used because the lambda can only capture effectively final
        // locals. It stays -1 until a match is found, which also stops the loop.
        int[] at = {-1};
        waitUntil(() -> {
            for (int i = 0; i < grid.getCount() && at[0] < 0; i++) {
                User user = (User) grid.getItemAtPosition(i);
                if (user != null && (key.equals(user.name) || key.equals(user.id))) at[0] = i;
            }
            // The item also needs a laid-out child, because callers read or click that view.
            // getChildAt is relative to the first visible position, so item 5 with first visible 3
            // is child 2.
            return at[0] >= 0 && grid.getChildAt(at[0] - grid.getFirstVisiblePosition()) != null;
        });
        return at[0];
    }

    /** The person's group and the name drawn on their tile. */
    private static String shown(Activity circle, String name) throws Exception {
        GridView grid = circle.findViewById(R.id.grid_patients);
        int at = at(grid, name);
        TextView view = grid.getChildAt(at - grid.getFirstVisiblePosition()).findViewById(R.id.tv_name);
        return ((User) grid.getItemAtPosition(at)).headerId + ":" + view.getText();
    }

    private static Activity tap(Activity circle, String key) throws Exception {
        GridView grid = circle.findViewById(R.id.grid_patients);
        int at = at(grid, key);
        // The child view is passed with the position used as both position and id.
        grid.performItemClick(grid.getChildAt(at - grid.getFirstVisiblePosition()), at, at);
        // Parcelled, as the system hands extras on: the person's screen gets its own copy.
        Parcel parcel = Parcel.obtain();
        shadowOf(circle).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return start(Intent.CREATOR.createFromParcel(parcel));
    }

    @Test
    public void circleGroupsFriendsRequestsAndRecommendations() throws Exception {
        User friend = login("13800000002", "好友");
        User asker = login("13800000003", "请求者");
        login("13800000004", "路人");
        User me = login("13800000001");
        befriend(me, friend);
        // The request is keyed by the asker's id, so for me it is an incoming request.
        server.requests.put(asker.id, set(me.id));
        Activity circle = circle();

        // headerId is the group number: the friend is in group 0, the one who asked is in group 1
        // and the stranger is in group 2.
        assertEquals("0:好友", shown(circle, "好友"));
        assertEquals("1:请求者", shown(circle, "请求者"));
        assertEquals("2:路人", shown(circle, "路人"));

        // The grid also holds a tile matched by its id rather than a name, and tapping it opens
        // AddFriendsActivity.
        assertEquals(AddFriendsActivity.class, tap(circle, "GoToAddFriend").getClass());
    }

    @Test
    public void addByMobileNumberSendsARequestOnlyForAKnownFullNumber() throws Exception {
        User friend = login("13800000002", "乙");
        User me = login("13800000001");
        Activity circle = circle();
        menu(circle).performIdentifierAction(R.id.action_add_friends, 0);
        Activity add = next(circle);
        EditText number = add.findViewById(R.id.et_mobile_number);

        // A ten-digit entry is rejected at once with a toast. An unknown full number has to wait
        // for the server's reply.
        number.setText("1380000000");
        menu(add).performIdentifierAction(R.id.action_add, 0);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        number.setText("13899999999");
        menu(add).performIdentifierAction(R.id.action_add, 0);
        waitUntil(() -> "该用户不存在".equals(ShadowToast.getTextOfLatestToast()));

        number.setText("13800000002");
        menu(add).performIdentifierAction(R.id.action_add, 0);
        waitUntil(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // Only the known number produced a request, so my outgoing set holds exactly the friend.
        assertEquals(set(friend.id), server.requests.get(me.id));
    }

    @Test
    public void acceptingARequestMakesBothFriendsAndMovesThePersonIntoMyFriends() throws Exception {
        User asker = login("13800000001", "甲");
        User me = login("13800000002", "乙");
        server.requests.put(asker.id, set(me.id));
        Activity circle = circle();
        Activity person = tap(circle, "甲");
        // The person's screen offers accept because they asked me.
        assertTrue(menu(person).findItem(R.id.action_accept).isVisible());

        menu(person).performIdentifierAction(R.id.action_accept, 0);
        // Once the server answers, the menu switches to chat. Both friend sets then hold each
        // other, and the circle already on screen regroups the asker into group 0.
        waitUntil(() -> menu(person).findItem(R.id.action_chat).isVisible());
        assertEquals(set(asker.id), server.friends.get(me.id));
        assertEquals(set(me.id), server.friends.get(asker.id));
        assertEquals("0:甲", shown(circle, "甲"));
        // Logging back in as the asker shows the same friendship from the other side in a fresh
        // circle.
        login("13800000001");
        assertEquals("0:乙", shown(circle(), "乙"));
    }

    @Test
    public void chatOpensTheFriendsConversationAndTheMessagesRowCountsUnread() throws Exception {
        User friend = login("13800000001", "甲");
        User me = login("13800000002");
        befriend(me, friend);
        // Running onCreate again makes the app fill UserListCache with my friends, which the test
        // waits for.
        App.getInstance().onCreate();
        waitUntil(() -> UserListCache.getInstance().get() != null);
        assertEquals(friend.id, UserListCache.getInstance().get().get(0).id);

        Activity personal = Robolectric.buildActivity(PatientPersonalActivity.class).setup().get();
        // After one message is delivered and the looper is idled, the badge must show RongIM's
        // total unread count.
        RongIM.receiveMessage(new RongIMClient.Message());
        shadowOf(Looper.getMainLooper()).idle();
        TextView badge = personal.findViewById(R.id.tv_message).findViewById(R.id.tv_notification_count);
        assertEquals(String.valueOf(RongIM.getInstance().getTotalUnreadCount()), badge.getText().toString());
        personal.findViewById(R.id.tv_message).performClick();
        assertEquals("rong://com.briverex.wisdom/conversationlist", shadowOf(personal).getNextStartedActivity().getDataString());

        Activity person = tap(circle(), "甲");
        menu(person).performIdentifierAction(R.id.action_chat, 0);
        Intent chat = shadowOf(person).getNextStartedActivity();
        assertEquals("/conversation/private", chat.getData().getPath());
        // The chat target is the friend's id with the dashes removed.
        assertEquals(friend.id.replace("-", ""), chat.getData().getQueryParameter("targetId"));
        assertEquals("甲", chat.getData().getQueryParameter("title"));
    }
}
