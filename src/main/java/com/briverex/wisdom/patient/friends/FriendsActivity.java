/*
 * A friends screen that merges three server lists into one sticky-header grid. onCreate starts
 * three requests; each callback hands its reply to handleFriendsResult with a group number (0
 * friends, 1 requests, 2 recommended). That number is stored in each user's headerId and is later
 * read as the detail screen's menu mode. The friends list is the data for the adapter and the
 * click listener, so each change is followed by notifyDataSetChanged. While the activity is
 * registered, AddFriendsEvent posts from the detail screen move accepted users into the friends
 * group.
 */
package com.briverex.wisdom.patient.friends;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.tonicartos.widget.stickygridheaders.StickyGridHeadersGridView;
import com.briverex.wisdom.R;
import com.briverex.wisdom.base.BaseActivity;
import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.http.api.User;
import com.briverex.wisdom.http.api.event.AddFriendsEvent;
import com.briverex.wisdom.patient.nav.PatientNavigator;
import com.briverex.wisdom.util.ToastUtils;
import com.briverex.wisdom.workbench.PatientsGridAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:患者好友界面
 */
public class FriendsActivity extends BaseActivity {

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.layout_toolbar)
    RelativeLayout mLayoutToolbar;
    @InjectView(R.id.grid_patients)
    StickyGridHeadersGridView mGridPatients;
    @InjectView(R.id.tv_top_back)
    TextView mTvBack;
    @InjectView(R.id.tv_top_personal)
    TextView mTvPersonal;

    @InjectView(R.id.tv_title)
    TextView mTvTitle;


    private PatientsGridAdapter adapter;
    /**
     * Items appear in the order the three replies are handled, not grouped by request order.
     */
    List<User> friends = new ArrayList<User>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patients);
        ButterKnife.inject(this);
        setSupportActionBar(mToolbar);
        mTvTitle.setText("好友圈");
        mTvBack.setVisibility(View.VISIBLE);
        mTvPersonal.setVisibility(View.VISIBLE);

        adapter = new PatientsGridAdapter(imageOptions);
        adapter.setItems(friends);
        mGridPatients.setAdapter(adapter);
        ApiClient.getInstance().getService().getPatientsFriends(new PatientsFriendsCallback(this));
        ApiClient.getInstance().getService().getPatientsFriendsRequest(new FriendRequestsCallback(this));
        ApiClient.getInstance().getService().getRecommendPatientFriends(new RecommendPatientsCallback(this));
        mGridPatients.setOnItemClickListener(new FriendItemClickListener(this));

        // Registration lets onEvent receive AddFriendsEvent posts; onDestroy unregisters, so the
        // bus stops calling this activity once it is gone.
        EventBus.getDefault().register(this);
    }

    @OnClick(R.id.tv_top_personal)
    void onTopPersonalClick() {
        PatientNavigator.openPatientPersonal(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * type is both the group tag and the branch. Type 0 appends the friends as they are, then one
     * user with id GoToAddFriend, which the click listener treats as the add-friend entry; a reply
     * of 3 friends adds 4 items. Type 1 or 2 first writes type into each user's headerId and then
     * appends it.
     */
    void handleFriendsResult(Result<List<User>> listResult, int type) {

        if (listResult.isSuccess()) {
            if (type == 0) {
                friends.addAll(listResult.getData());
                User user = new User();
                user.id = "GoToAddFriend";
                friends.add(user);
            } else {
                for (int i = 0; i < listResult.getData().size(); i++) {
                    listResult.getData().get(i).headerId = type;
                    friends.add(listResult.getData().get(i));
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            // On failure nothing is added, so that group is simply absent from the grid.
            ToastUtils.showToast(this, listResult.getMessage());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_friends, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add_friends) {
            startActivity(new Intent(this, AddFriendsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Matches on user id. When the user is already listed, that first match gets headerId 0 and
     * moves to the friends group; otherwise the user is inserted at index 0.
     */
    public void onEvent(AddFriendsEvent event) {
        for(int i = 0; i < friends.size(); i++) {
            if (friends.get(i).id.equals(event.user.id)) {
                friends.get(i).headerId = 0;
                adapter.notifyDataSetChanged();
                return;
            }
        }
        friends.add(0, event.user);
        adapter.notifyDataSetChanged();
    }
}
