/*
 * Shows one patient's profile and offers a single action chosen by type, which comes from the list
 * item's headerId: chat for friends (0), accept for requests (1), add otherwise. onCreate reads
 * the user and type from the intent, fills the header, and asks for the menu to be rebuilt;
 * onPrepareOptionsMenu then shows only the matching item. Add and accept send the same
 * add-by-mobile request with different callbacks. On success AcceptFriendResultCallback sets type
 * and user.headerId to 0, so the menu switches to chat.
 */
package com.briverex.wisdom.patient.friends;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.picasso.Picasso;
import com.briverex.wisdom.R;
import com.briverex.wisdom.base.BaseActivity;
import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.api.User;
import com.briverex.wisdom.util.DateUtils;
import com.briverex.wisdom.util.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.RongIM;

public class PatientsFriendsDetailActivity extends BaseActivity {

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.layout_toolbar)
    RelativeLayout mLayoutToolbar;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.iv_avatar)
    CircleImageView mIvAvatar;
    @InjectView(R.id.tv_patient_name)
    TextView mTvPatientName;
    @InjectView(R.id.tv_info)
    TextView mTvInfo;

    // 0:病友圈，1：好友请求，2：推荐
    long type;
    /**
     * User unpacked from the intent; AcceptFriendResultCallback edits its headerId and posts it.
     */
    User user;

    @InjectView(R.id.layout_header)
    RelativeLayout mLayoutHeader;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patients_friend_detail);
        ButterKnife.inject(this);
        setSupportActionBar(mToolbar);

        // A missing extra gives 0, the chat mode.
        type = getIntent().getLongExtra("type", 0);
        user = getIntent().getParcelableExtra("user");

        // Requires the user extra; without it user is null and this line throws.
        mTvTitle.setText(user.name);

        // With no avatar URL the layout's own image stays. Otherwise Picasso shows the header
        // drawable while it loads the URL into a 200x200 center-cropped image.
        if (!TextUtils.isEmpty(user.avatar)) {
            Picasso.with(this)
                    .load(user.avatar)
                    .placeholder(R.drawable.header)
                    .centerCrop()
                    .resize(200, 200)
                    .into(mIvAvatar);
        }

        mTvPatientName.setText(user.name);
        String genderText = "";
        // Only gender 0 shows male; every other value shows female.
        if (user.gender == 0) {
            genderText = "男 ";
        } else {
            genderText = "女 ";
        }

        // birthday holds seconds and is scaled to milliseconds for yearDiff, e.g. 1500 becomes
        // 1500000.
        mTvInfo.setText(genderText + DateUtils.yearDiff(user.birthday * 1000l) + "岁");

        // Rebuilds the menu so onPrepareOptionsMenu applies the type just read.
        supportInvalidateOptionsMenu();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_friends_detail, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // Any type other than 0 or 1, such as recommended (2), falls to the add branch.
        if (type == 0) {
            menu.findItem(R.id.action_add).setVisible(false);
            menu.findItem(R.id.action_accept).setVisible(false);
            menu.findItem(R.id.action_chat).setVisible(true);
        } else if (type == 1) {
            menu.findItem(R.id.action_add).setVisible(false);
            menu.findItem(R.id.action_accept).setVisible(true);
            menu.findItem(R.id.action_chat).setVisible(false);
        } else {
            menu.findItem(R.id.action_add).setVisible(true);
            menu.findItem(R.id.action_accept).setVisible(false);
            menu.findItem(R.id.action_chat).setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add) {
            ApiClient.getInstance().getService().addFriendByMobileNumber("patients",
                                                                     user.mobileNumber,
                                                                     new AddFriendResultCallback(this));
            return true;
        } else if (item.getItemId() == R.id.action_accept) {
            ApiClient.getInstance().getService().addFriendByMobileNumber("patients",
                                                                     user.mobileNumber,
                                                                     new AcceptFriendResultCallback(this));
            return true;
        } else if (item.getItemId() == R.id.action_chat) {
            // The chat peer id is the user id with every hyphen removed, e.g. a-b-c becomes abc.
            String friendId = user.id.replace("-", "");
            // When no chat instance exists, a retry toast is shown instead of opening the
            // conversation.
            if (RongIM.getInstance() != null) {
                RongIM.getInstance().startPrivateChat(this, friendId,
                                                      user.name);
            } else {
                ToastUtils.showToast(this,
                                     "聊天未初始化，请稍后重试");
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
