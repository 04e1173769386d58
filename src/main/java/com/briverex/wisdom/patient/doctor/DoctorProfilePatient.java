/*
 * Shows a doctor record passed in as the "user" extra and offers actions on it. onCreate inflates
 * the layout, binds views through ButterKnife with DoctorProfilePatient$$ViewInjector and its
 * click forwarders, then fills the views from user and from the local hospital and department
 * tables. Friend request, call and consultation first require a complete patient profile; call and
 * consultation then hand the same user on to the next screen.
 */
package com.briverex.wisdom.patient.doctor;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.briverex.wisdom.R;
import com.briverex.wisdom.app.UserInfoChecker;
import com.briverex.wisdom.base.BaseActivity;
import com.briverex.wisdom.cache.DaoManager;
import com.briverex.wisdom.dao.Department;
import com.briverex.wisdom.dao.Hospital;
import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.api.User;
import com.briverex.wisdom.util.DateUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class DoctorProfilePatient extends BaseActivity {

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.layout_toolbar)
    RelativeLayout mLayoutToolbar;
    @InjectView(R.id.iv_avatar)
    CircleImageView mIvAvatar;
    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.tv_gender)
    TextView mTvGender;
    @InjectView(R.id.tv_age)
    TextView mTvAge;
    @InjectView(R.id.iv_check)
    ImageView mIvCheck;
    @InjectView(R.id.tv_jop_title)
    TextView mTvJopTitle;
    @InjectView(R.id.tv_hospital)
    TextView mTvHospital;
    @InjectView(R.id.tv_department)
    TextView mTvDepartment;
    @InjectView(R.id.tv_intro)
    TextView mTvIntro;
    @InjectView(R.id.tv_call)
    TextView mTvCall;
    @InjectView(R.id.tv_request_friends)
    TextView mTvRequestFriends;
    @InjectView(R.id.tv_consultations)
    TextView mTvConsultations;
    @InjectView(R.id.tv_registration_offers)
    TextView mTvRegistrationOffers;
    @InjectView(R.id.tv_registration_bed)
    TextView mTvRegistrationBed;
    /**
     * Set from the intent in onCreate and read by every click handler below, so it must be present
     * before any click arrives.
     */
    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_doctor_profile_patient);
        // Must follow setContentView, because binding looks the views up in the inflated layout
        // and all field use below depends on it.
        ButterKnife.inject(this);

        setSupportActionBar(mToolbar);
        mTvTitle.setText("个人资料");
        // The caller must supply this parcelable extra, since showUserInfo reads its fields
        // straight away.
        user = getIntent().getParcelableExtra("user");

        showUserInfo();
    }

    private void showUserInfo() {
        // With no avatar URL Picasso is skipped and the view keeps its layout image. Otherwise the
        // same header drawable serves while loading and on error, and Picasso needs the 200x200
        // resize before centerCrop.
        if (!TextUtils.isEmpty(user.avatar)) {
            Picasso.with(this).load(user.avatar).placeholder(R.drawable.header)
                    .error(R.drawable.header).centerCrop()
                    .resize(200, 200)
                    .into(mIvAvatar);
        }

        mTvName.setText(user.name);
        // Gender code 0 shows male; any other value, such as 1, shows female.
        mTvGender.setText(user.gender == 0 ? "男" : "女");
        mTvJopTitle.setText(user.title);
        // birthday is stored in seconds
        mTvAge.setText(DateUtils.yearDiff(user.birthday * 1000L) + "岁");

        // An empty or missing introduction hides the view with GONE so it takes no space, rather
        // than leaving an empty text box.
        if (!TextUtils.isEmpty(user.introduce)) {
            mTvIntro.setVisibility(View.VISIBLE);
            mTvIntro.setText(user.introduce);
        } else {
            mTvIntro.setVisibility(View.GONE);
        }

        // Ids are resolved against local tables. When no row matches, the text view keeps whatever
        // text the layout gave it.
        Hospital hospital = DaoManager.findHospital(user.hospitalId);
        if (hospital != null) {
            mTvHospital.setText(hospital.name);
        }

        Department department = DaoManager.findDepartment(user.departmentId);
        if (department != null) {
            mTvDepartment.setText(department.name);
        }

        user.initCheckStatus(mIvCheck);
    }

    @OnClick(R.id.tv_request_friends)
    void onAddFriendClick(){

        // The same completeness check guards three actions. When it fails, only an informational
        // dialog asking for name and ID number is shown, and nothing is sent or opened.
        if (!UserInfoChecker.isUserComplete()) {
            new AlertDialog.Builder(this).setMessage("请先完善个人信息，必须填写姓名和身份证号")
                    .setPositiveButton("确定", null)
                    .create()
                    .show();
        } else {
            // Posts the request under the "doctors" type with the doctor's id; AddFriendCallback
            // reports the outcome.
            ApiClient.getInstance().getService().addFriend("doctors", user.id, new AddFriendCallback(this));
        }
    }

    @OnClick(R.id.tv_call)
    void onCallClick() {
        if (!UserInfoChecker.isUserComplete()) {
            new AlertDialog.Builder(this).setMessage("请先完善个人信息，必须填写姓名和身份证号")
                    .setPositiveButton("确定", null)
                    .create()
                    .show();
        } else {
            Intent intent = new Intent(this, PhoneCallServiceActivity.class);
            // The doctor is passed on under the same "user" key this screen read it from.
            intent.putExtra("user", user);
            startActivity(intent);
        }
    }

    @OnClick(R.id.tv_consultations)
    void onConsultationsClick() {
        if (!UserInfoChecker.isUserComplete()) {
            new AlertDialog.Builder(this).setMessage("请先完善个人信息，必须填写姓名和身份证号")
                    .setPositiveButton("确定", null)
                    .create()
                    .show();
        } else {
            Intent intent = new Intent(this, PatientConsultationsActivity.class);
            intent.putExtra("user", user);
            startActivity(intent);
        }
    }

    /**
     * Opens DoctorMemberActivity without a completeness check and without passing the doctor;
     * onBedClick below does the same.
     */
    @OnClick(R.id.tv_registration_offers)
    void onOffersClick() {
        startActivity(new Intent(this, DoctorMemberActivity.class));
    }

    @OnClick(R.id.tv_registration_bed)
    void onBedClick() {
        startActivity(new Intent(this, DoctorMemberActivity.class));
    }
}
