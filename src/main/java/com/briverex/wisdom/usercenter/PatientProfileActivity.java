package com.briverex.wisdom.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.briverex.wisdom.R;
import com.briverex.wisdom.base.BaseActivity;
import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.api.User;
import com.briverex.wisdom.http.api.event.UserUpdateEvent;
import com.briverex.wisdom.util.DateUtils;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Read-only profile screen for the user passed in the intent. Fields are never editable here, and
 * a matching UserUpdateEvent redraws them.
 */
public class PatientProfileActivity extends BaseActivity {
	@InjectView(R.id.toolbar)
	Toolbar mToolbar;
	@InjectView(R.id.tv_title)
	TextView mTvTitle;
	@InjectView(R.id.layout_toolbar)
	RelativeLayout mLayoutToolbar;
	@InjectView(R.id.tv_set_avatar)
	TextView mTvSetAvatar;
	@InjectView(R.id.et_name)
	EditText mEtName;
	@InjectView(R.id.tv_gender)
	TextView mTvGender;
	@InjectView(R.id.layout_gender)
	LinearLayout mLayoutGender;
	@InjectView(R.id.tv_age)
	TextView mTvAge;
	@InjectView(R.id.layout_age)
	LinearLayout mLayoutAge;
	@InjectView(R.id.tv_mobile)
	TextView mTvMobile;
	@InjectView(R.id.et_email)
	EditText mEtEmail;
	@InjectView(R.id.et_id)
	EditText mEtId;
	@InjectView(R.id.iv_avatar)
	CircleImageView mIvAvatar;
	@InjectView(R.id.tv_submit)
	TextView mTvSubmit;
	@InjectView(R.id.layout_invite_code)
	LinearLayout mLayoutInviteCode;
	@InjectView(R.id.tv_invite_code)
	TextView mTvInviteCode;

	private User user;
	private boolean fromPatientManager = false;
	private boolean isMyPatient = false;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_patient_profile);
		ButterKnife.inject(this);
		setSupportActionBar(mToolbar);
		mTvTitle.setText("个人资料");
		// The "user" extra is required: showUserInfo, addPatient and onEvent all dereference it
		// without a null check.
		user = getIntent().getParcelableExtra("user");
		fromPatientManager = getIntent().getBooleanExtra("from_patient_manager", false);
		isMyPatient = getIntent().getBooleanExtra("is_my_patient", false);
		// initViews must run before showUserInfo. It fills every field with the "未设置"
		// placeholder, which showUserInfo then overwrites. Swapping the two calls would leave
		// the placeholders showing.
		initViews();
		showUserInfo();
		// Matched by the unregister call in onDestroy; keep the two calls in step.
		EventBus.getDefault().register(this);
	}

	@Override protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_patient_profile, menu);
		return true;
	}

	@Override public boolean onPrepareOptionsMenu(Menu menu) {
		// The add action is only offered for patients opened from the manager that are not yet added
		if (fromPatientManager && !isMyPatient) {
			menu.findItem(R.id.action_add).setVisible(true);
		} else {
			menu.findItem(R.id.action_add).setVisible(false);
		}
		return super.onPrepareOptionsMenu(menu);
	}

	@Override public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;
		switch (item.getItemId()) {
			case R.id.action_add:
				addPatient();
				result = true;
				break;
			default:
				result = super.onOptionsItemSelected(item);
				break;
		}
		return result;
	}

	/**
	 * Shows the loading state, then sends an addFriend request of type "patients" for the shown
	 * user. user.id must be set.
	 */
	private void addPatient() {
		showLoading(false);
		ApiClient.getInstance().getService().addFriend("patients", user.id, new PatientProfileSubmitCallback(this));
	}

	/**
	 * Every field is made non-editable and its compound drawables are cleared, so no row looks
	 * editable. The edit button is hidden for patients opened from the manager.
	 */
	private void initViews() {
		mTvSetAvatar.setVisibility(View.INVISIBLE);
		mTvAge.setCompoundDrawables(null, null, null, null);
		mTvGender.setCompoundDrawables(null, null, null, null);
		mTvMobile.setCompoundDrawables(null, null, null, null);
		mEtEmail.setEnabled(false);
		mEtEmail.setFocusable(false);
		mEtName.setEnabled(false);
		mEtName.setFocusable(false);
		mEtId.setEnabled(false);
		mEtId.setFocusable(false);
		mEtName.setText("未设置");
		mEtName.setHint("未设置");
		mTvGender.setText("未设置");
		mTvGender.setHint("");
		mTvAge.setText("未设置");
		mTvAge.setHint("");
		mTvMobile.setText("未设置");
		mTvMobile.setHint("");
		mEtEmail.setText("未设置");
		mEtEmail.setHint("未设置");
		mEtId.setText("未设置");
		mEtId.setHint("未设置");
		mTvSubmit.setText("修改资料");
		if (fromPatientManager) {
			mTvSubmit.setVisibility(View.GONE);
		}
		mLayoutInviteCode.setVisibility(View.VISIBLE);
	}

	/**
	 * Fills the views from this.user.
	 */
	public void showUserInfo() {
		User user = this.user;
		if (!TextUtils.isEmpty(user.avatar)) {
			Picasso.with(this).load(user.avatar).resize(200, 200).centerCrop().placeholder(R.drawable.header).into(mIvAvatar);
		}
		mEtName.setText(user.name);
		// Any gender value other than 0 is shown as "女".
		mTvGender.setText(user.gender == 0 ? "男" : "女");
		// birthday is in seconds. The 1000L makes the multiplication long, so large second counts
		// cannot overflow int. A birthday not yet reached this year does not count.
		int age = DateUtils.yearDiff(user.birthday * 1000L);
		mTvAge.setText(age + "岁");
		mTvMobile.setText(user.mobileNumber);
		mEtEmail.setText(user.email);
		mTvInviteCode.setText(user.inviteCode);
		mEtId.setText(user.personId);
	}

	@OnClick(R.id.tv_submit)
	void onSubmitClick() {
		startActivity(new Intent(this, PatientProfileEditActivity.class));
	}

	public void onEvent(UserUpdateEvent event) {
		// event.mUser must be non-null. Events for other user ids are ignored.
		if (event.mUser.id.equals(user.id)) {
			this.user = event.mUser;
			showUserInfo();
		}
	}
}
