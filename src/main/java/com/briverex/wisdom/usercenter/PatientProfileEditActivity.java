/*
 * Lets the signed-in user edit their own profile on the same layout the read-only profile screen
 * uses. showUserInfo fills the form and the fields birthday and gender from the cached User.
 * Dialogs for gender, birth date and avatar, plus a separate screen for the mobile number, supply
 * changes. submit validates the form state and sends it with updatePatientInfo. While the activity
 * lives it is registered on EventBus, and a UserUpdateEvent refreshes only the mobile number.
 */
package com.briverex.wisdom.usercenter;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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
import com.briverex.wisdom.cache.UserDataCache;
import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.api.User;
import com.briverex.wisdom.http.api.event.UserUpdateEvent;
import com.briverex.wisdom.imagechooser.ImageChooser;
import com.briverex.wisdom.util.DateUtils;
import com.briverex.wisdom.util.IdCardValidator;
import com.briverex.wisdom.util.ToastUtils;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.Calendar;

public class PatientProfileEditActivity extends BaseActivity {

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
	/**
	 * Created in onCreate and configured there before use. onActivityResult hands every result to
	 * it so it can finish a pick.
	 */
	private ImageChooser imageChooser;
	/**
	 * Built in showUserInfo from the cached birthday. submit refuses to send while it is null.
	 */
	Calendar birthday;
	/**
	 * Holds the gender code as text, made from the cached int in showUserInfo. For example, 1
	 * becomes "1" and shows as 女. An empty value shows blank and blocks submit.
	 */
	String gender;
    /**
     * Passed unchanged to updatePatientInfo. No method in this class assigns it, so it is null
     * there unless another class in the package sets it.
     */
    File avatarFile;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Same layout as the read-only profile screen, which is why the injected ids match it.
		setContentView(R.layout.activity_patient_profile);
		ButterKnife.inject(this);
		setSupportActionBar(mToolbar);
		mTvTitle.setText("修改个人资料");
		imageChooser = new ImageChooser(this);
		imageChooser.setCompressEnabled(true);
		imageChooser.setCompressGifs(true);
		imageChooser.setCropEnabled(false);
		imageChooser.setMaxSize(1000, 1000);
		imageChooser.setListener(new PatientProfileEditImageListener(this));
		// Needs the injected views and the configured chooser, so it must stay after
		// ButterKnife.inject.
		showUserInfo();
		EventBus.getDefault().register(this);
	}

	@Override protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Reads from UserDataCache, not from an intent, so this screen always edits the cached user.
	 */
	private void showUserInfo() {
		User user = UserDataCache.getInstance().get();

		if (!TextUtils.isEmpty(user.avatar)) {
			Picasso.with(this).load(user.avatar).resize(200, 200).centerInside().placeholder(R.drawable.header).into(mIvAvatar);
		}
		mEtName.setText(user.name);
		gender = user.gender + "";
		updateGenderText();
		birthday = Calendar.getInstance();
		// user.birthday holds seconds. The 1000L makes the product long, so for example 946684800
		// becomes 946684800000 ms without int overflow.
		birthday.setTimeInMillis(user.birthday * 1000L);
		mTvMobile.setText(user.mobileNumber);
		mEtEmail.setText(user.email);
		// The age text is derived from the same Calendar that submit later sends, so the two agree
		// until the birthday changes.
		mTvAge.setText(DateUtils.yearDiff(birthday.getTimeInMillis()) + "岁");
		mEtId.setText(user.personId);
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		imageChooser.handleActivityResult(requestCode, resultCode, data);
	}

	@OnClick(R.id.iv_avatar)
	void onAvatarClick() {
		imageChooser.showSourceDialog("选取图片");
	}

	@OnClick(R.id.layout_age)
	void onAgeClick() {
		final Calendar c = Calendar.getInstance();
		// The picker opens on today's date, not on the stored birthday.
		DatePickerDialog dialog = new DatePickerDialog(this, new PatientProfileEditDateListener(this), c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
		// Capping at the current time keeps future birth dates out of the picker.
		dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
		dialog.show();
	}

	@OnClick(R.id.layout_gender)
	void onGenderClick() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Item 0 is 男 and item 1 is 女, matching updateGenderText, where "0" shows 男.
		String[] items = new String[] { "男", "女" };
		builder.setItems(items, new PatientProfileEditGenderDialogListener(this));
		builder.create().show();
	}

	@OnClick(R.id.layout_mobile)
	void onMobileClick() {
		startActivity(new Intent(this, ChangeMobileActivity.class));
	}

	/**
	 * Only the mobile text is refreshed. Name, gender and the other fields keep whatever the user
	 * has typed.
	 */
	public void onEvent(UserUpdateEvent event) {
		if (event.mUser != null) {
			mTvMobile.setText(event.mUser.mobileNumber);
		}
	}

	/**
	 * "0" shows 男 and any other non-empty code shows 女. For example, "1" and "2" both show 女.
	 */
	final void updateGenderText() {
		if (!TextUtils.isEmpty(gender)) {
			mTvGender.setText(gender.equals("0") ? "男" : "女");
		} else {
			mTvGender.setText("");
		}
	}

	@OnClick(R.id.tv_submit)
	void submit() {
		String name = mEtName.getText().toString();
		if (TextUtils.isEmpty(name)) {
			ToastUtils.showToast(this, "请输入姓名");
			return;
		}

		if (TextUtils.isEmpty(gender)) {
			ToastUtils.showToast(this, "请选择性别");
			return;
		}

		if (birthday == null) {
			ToastUtils.showToast(this, "请选择生日");
			return;
		}

		String idNumber = mEtId.getText().toString();
		if (TextUtils.isEmpty(idNumber)) {
			ToastUtils.showToast(this, "请输入身份证号");
			return;
		}
		IdCardValidator idCardValidator = new IdCardValidator();
		if (!idCardValidator.isValid(idNumber)) {
			ToastUtils.showToast(this, "请输入正确的身份证号");
			return;
		}

		// The loading state is shown before the request, and ProfileSaveCallback receives its
		// outcome.
		showLoading(false);
		ApiClient.getInstance().updatePatientInfo(name, gender, birthday, mEtEmail.getText().toString(), avatarFile, idNumber, new ProfileSaveCallback(this));
	}
}
