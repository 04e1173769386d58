// Stand-in for the chat SDK class io.rong.imkit.RongIM, written from the app's calls; it is not
// the SDK itself. No chat service is contacted: it keeps what the app hands it, and a request to
// open a chat or the conversation list becomes a VIEW Intent on a rong://<package>/... uri that
// names the conversation, started with the given Context.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.rong.imlib.RongIMClient;

import java.util.List;
import java.util.Locale;

public class RongIM {

    public interface GetUserInfoProvider {
        RongIMClient.UserInfo getUserInfo(String userId);
    }

    public interface GetFriendsProvider {
        List<RongIMClient.UserInfo> getFriends();
    }

    public interface OnReceiveMessageListener {
        void onReceived(RongIMClient.Message message, int left);
    }

    private static volatile RongIM instance;
    private static volatile Context context;
    private static volatile GetUserInfoProvider userInfoProvider;
    private static volatile boolean cacheUserInfo;
    private static volatile GetFriendsProvider friendsProvider;
    private static volatile String token;
    private static volatile OnReceiveMessageListener receiveMessageListener;
    private static int unreadCount;

    private RongIM() {
    }

    public static synchronized void init(Context appContext) {
        context = appContext;
        if (instance == null) {
            instance = new RongIM();
        }
    }

    /** Returns null until init was called. */
    public static RongIM getInstance() {
        return instance;
    }

    /**
     * An empty token reports onError(TOKEN_INCORRECT). Otherwise the token is kept and onSuccess
     * gets the part of the token before the first ':' (the whole token if it has none).
     */
    public static void connect(String chatToken, RongIMClient.ConnectCallback callback) {
        if (chatToken == null || chatToken.isEmpty()) {
            if (callback != null) {
                callback.onError(RongIMClient.ConnectCallback.ErrorCode.TOKEN_INCORRECT);
            }
            return;
        }
        token = chatToken;
        int colon = chatToken.indexOf(':');
        String userId = colon >= 0 ? chatToken.substring(0, colon) : chatToken;
        if (callback != null) {
            callback.onSuccess(userId);
        }
    }

    public static void setGetUserInfoProvider(GetUserInfoProvider provider, boolean cache) {
        userInfoProvider = provider;
        cacheUserInfo = cache;
    }

    public static void setGetFriendsProvider(GetFriendsProvider provider) {
        friendsProvider = provider;
    }

    /**
     * Test hook standing in for a message from the chat service: counts it as unread and hands it
     * to the registered listener as onReceived(message, 0).
     */
    public static void receiveMessage(RongIMClient.Message message) {
        synchronized (RongIM.class) {
            unreadCount++;
        }
        OnReceiveMessageListener listener = receiveMessageListener;
        if (listener != null) {
            listener.onReceived(message, 0);
        }
    }

    public void setReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveMessageListener = listener;
    }

    public int getTotalUnreadCount() {
        synchronized (RongIM.class) {
            return unreadCount;
        }
    }

    public boolean clearMessages(Context ctx, RongIMClient.ConversationType type, String targetId) {
        synchronized (RongIM.class) {
            unreadCount = 0;
        }
        return true;
    }

    public void startConversationList(Context ctx) {
        start(ctx, base(ctx).appendPath("conversationlist").build());
    }

    public void startPrivateChat(Context ctx, String targetId, String title) {
        startConversation(ctx, RongIMClient.ConversationType.PRIVATE, targetId, title);
    }

    public void startCustomerServiceChat(Context ctx, String serviceId, String title) {
        startConversation(ctx, RongIMClient.ConversationType.CUSTOMER_SERVICE, serviceId, title);
    }

    private static void startConversation(Context ctx, RongIMClient.ConversationType type,
                                          String targetId, String title) {
        Uri uri = base(ctx)
                .appendPath("conversation")
                .appendPath(type.name().toLowerCase(Locale.US))
                .appendQueryParameter("targetId", targetId == null ? "" : targetId)
                .appendQueryParameter("title", title == null ? "" : title)
                .build();
        start(ctx, uri);
    }

    private static Uri.Builder base(Context ctx) {
        String pkg = Res.getPackageName();
        if (pkg == null || pkg.isEmpty()) {
            pkg = ctx.getPackageName();
        }
        return new Uri.Builder().scheme("rong").authority(pkg);
    }

    private static void start(Context ctx, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }
}
