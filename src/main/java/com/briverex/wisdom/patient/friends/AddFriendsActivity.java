/*
 * A patient invites another patient by mobile number on this screen. The toolbar's add action
 * reads the typed text, checks its length, and sends an add-friend request for the patients group.
 * AddFriendsCallback then reports the outcome and closes the screen on success.
 */
package com.briverex.wisdom.patient.friends;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.briverex.wisdom.R;
import com.briverex.wisdom.base.BaseActivity;
import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.util.ToastUtils;

public class AddFriendsActivity extends BaseActivity {


    @InjectView(R.id.et_mobile_number)
    EditText mEtMobileNumber;
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.layout_toolbar)
    RelativeLayout mLayoutToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_friend);
        // Must follow setContentView so the injected views exist before the toolbar and title are
        // set below.
        ButterKnife.inject(this);

        setSupportActionBar(mToolbar);
        mTvTitle.setText("邀请好友");
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the add-case menu; only its action_add item is handled here.
        getMenuInflater().inflate(R.menu.menu_add_case, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add) {
            addFriend();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void addFriend() {
        String mobileNumber = mEtMobileNumber.getText().toString();
        // Only length is checked: a 10-character entry shows the prompt toast, while any entry of
        // 11 or more characters, digits or not, is sent as typed.
        if(mobileNumber != null && mobileNumber.length() >= 11) {
            ApiClient.getInstance().getService().addFriendByMobileNumber("patients", mobileNumber, new AddFriendsCallback(this));
        } else {
            ToastUtils.showToast(this, "请输入手机号码");
        }
    }
}
