/*
 * Personal center screen: it shows the cached user's name and avatar, keeps two counters current
 * and opens related screens on taps. The unread system-message count comes from a database query,
 * which reruns whenever a NotificationEvent arrives. The conversation count is refreshed on every
 * resume and on each UpdateRongIMCountEvent, in both cases through runOnUiThread. A
 * UserUpdateEvent redraws the name and avatar, and the EventBus registration made in onCreate is
 * undone in onDestroy.
 */
package com.briverex.wisdom.patient.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.briverex.wisdom.R;
import com.briverex.wisdom.base.BaseActivity;
import com.briverex.wisdom.cache.DaoManager;
import com.briverex.wisdom.cache.UserDataCache;
import com.briverex.wisdom.dao.MessagesDao;
import com.briverex.wisdom.http.api.User;
import com.briverex.wisdom.http.api.event.NotificationEvent;
import com.briverex.wisdom.http.api.event.UpdateRongIMCountEvent;
import com.briverex.wisdom.http.api.event.UserUpdateEvent;
import com.briverex.wisdom.messages.NotificationsActivity;
import com.briverex.wisdom.patient.friends.FriendsActivity;
import com.briverex.wisdom.patient.nav.PatientNavigator;
import com.briverex.wisdom.usercenter.PatientProfileActivity;
import com.briverex.wisdom.widget.CellItemLayout;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.RongIM;

/**
 * 个人中心Activity
 */
public class PatientPersonalActivity extends BaseActivity {

    @InjectView(R.id.iv_wave)
    ImageView mIvWave;
    @InjectView(R.id.iv_avatar)
    CircleImageView mIvAvatar;
    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.tv_personal)
    CellItemLayout mTvPersonal;
    @InjectView(R.id.tv_setting)
    CellItemLayout mTvSetting;
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.layout_toolbar)
    RelativeLayout mLayoutToolbar;
    @InjectView(R.id.tv_system_message)
    CellItemLayout mSystemMessage;
    @InjectView(R.id.tv_message)
    CellItemLayout mTvMessage;
    @InjectView(R.id.tv_patient_friends)
    CellItemLayout mTvPatientFriends;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView and inject must come before showUserInfo and updateSystemMessageCount,
        // because both write to injected views.
        setContentView(R.layout.patient_personal_activity);
        ButterKnife.inject(this);
        setSupportActionBar(mToolbar);
        mTvTitle.setText("个人资料");
        showUserInfo();
        // Registration happens after the first display of the user, so a UserUpdateEvent can only
        // redraw views that are already filled.
        EventBus.getDefault().register(this);
        updateSystemMessageCount();
    }

    private void showUserInfo() {
        // Expects the cache to hold a user, because user.name is read without a null check.
        User user = UserDataCache.getInstance().get();
        mTvName.setText(user.name);
        // With an empty or null avatar nothing is loaded, and mIvAvatar keeps whatever image it
        // already shows.
        if (!TextUtils.isEmpty(user.avatar)) {
            // The header drawable appears while loading and again if loading fails; centerInside
            // scales the image to fit within 200 by 200 pixels, keeping its aspect ratio.
            Picasso.with(this).load(user.avatar).placeholder(R.drawable.header).error(R.drawable.header).resize(200, 200).centerInside()
                    .into(mIvAvatar);
        }
    }

    /**
     * EventBus calls this for each posted UserUpdateEvent while the activity is registered; it
     * re-reads the cache rather than using the event.
     */
    public void onEvent(UserUpdateEvent event) {
        showUserInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a count that changed while another screen was in front is
        // current on return.
        refreshConversationCount();
    }

    @OnClick(R.id.tv_patient_friends)
    void onPatientFriendsClick() {
        startActivity(new Intent(this, FriendsActivity.class));
    }

    @OnClick(R.id.tv_personal)
    void onPersonalClick() {
        Intent intent = new Intent(this, PatientProfileActivity.class);
        // The same cached user goes to the profile screen under the "user" key.
        intent.putExtra("user", UserDataCache.getInstance().get());
        startActivity(intent);
    }

    @OnClick(R.id.tv_setting)
    void onSetPatternClick() {
        PatientNavigator.openSettings(this);
    }

    @OnClick(R.id.tv_message)
    void onMessageClick() {
        // The tap does nothing when RongIM.getInstance() returns null.
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().startConversationList(this);
        }
    }

    @OnClick(R.id.tv_system_message)
    void onSystemMessageClick() {
        Intent intent = new Intent(this, NotificationsActivity.class);
        startActivity(intent);
    }

    public void onEvent(NotificationEvent event) {
        updateSystemMessageCount();
    }

    public void onEvent(final UpdateRongIMCountEvent event) {
        refreshConversationCount();
    }

    private void refreshConversationCount() {
        // runOnUiThread runs the updater immediately on the main thread or queues it there
        // otherwise, so a count event delivered on another thread can still update views.
        runOnUiThread(new PersonalUnreadCountUpdater(this));
    }

    private void updateSystemMessageCount() {
        // Counts the rows whose Is_read is false without loading them; three unread rows give 3.
        long count = DaoManager.getDaoSession(this).getMessagesDao().queryBuilder()
                .where(MessagesDao.Properties.Is_read.eq(false))
                .buildCount().count();
        // Narrows the long count to int for the cell's new-item badge.
        mSystemMessage.setNewCount((int) count);
    }

}
