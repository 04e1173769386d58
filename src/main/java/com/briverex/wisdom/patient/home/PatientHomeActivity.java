/*
 * Patient home screen. onCreate starts the update service, inflates and binds the layout, sizes
 * the banner pager to the screen, requests banner data from the API and a location fix, and then
 * registers for EventBus events. The banner pager auto-switches only while the activity is
 * resumed: it starts in onResume and stops in onPause. Taps on the entry views open other screens,
 * mostly through PatientNavigator, and the forum entry opens a web view on a page of the API host.
 * The two onEvent handlers receive events but do nothing.
 */
package com.briverex.wisdom.patient.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.briverex.wisdom.R;
import com.briverex.wisdom.base.BaseActivity;
import com.briverex.wisdom.base.WebViewActivity;
import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.api.User;
import com.briverex.wisdom.http.api.event.NotificationEvent;
import com.briverex.wisdom.http.api.event.UpdateRongIMCountEvent;
import com.briverex.wisdom.patient.nav.PatientNavigator;
import com.briverex.wisdom.patient.widget.AutoSwitchViewPager;
import com.briverex.wisdom.patient.widget.CampusBannerPageIndicator;
import com.briverex.wisdom.update.UpdateService;
import com.briverex.wisdom.util.LocationHelper;
import com.briverex.wisdom.util.UiUtils;

import de.greenrobot.event.EventBus;

/**
 * 首页
 */
public class PatientHomeActivity extends BaseActivity {
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.tv_top_personal)
    TextView mTvPersonal;
    @InjectView(R.id.viewpager)
    AutoSwitchViewPager mViewpager;
    @InjectView(R.id.tv_doctor)
    TextView mTvDoctor;
    @InjectView(R.id.tv_case)
    TextView mTvCase;
    @InjectView(R.id.tv_friends)
    TextView mTvFriend;
    @InjectView(R.id.sv_main)
    ScrollView mSvMain;
    @InjectView(R.id.indicator_campus_banner)
    CampusBannerPageIndicator mIndicatorCampusBanner;
    @InjectView(R.id.patient_consultation)
    TextView mConsultation;
    @InjectView(R.id.patient_apply)
    TextView mApply;

    /** 论坛  */
    private String forumUrl = "http://" + Uri.parse(ApiClient.ENDPOINT).getHost() + ":8081/bbs/forum.php?forumlist=1&mobile=2";

    /**
     * Read from the launching intent's "user" extra; it stays null when the intent carries none.
     */
    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startService(new Intent(this, UpdateService.class));
        setContentView(R.layout.activity_patient_home);
        // Needs setContentView first; every later line that touches an injected view depends on
        // this call.
        ButterKnife.inject(this);
        setSupportActionBar(mToolbar);
        // Set after setSupportActionBar, so no navigation icon shows on this screen whatever setSupportActionBar
        // set.
        mToolbar.setNavigationIcon(null);
        mTvPersonal.setVisibility(View.VISIBLE);
        user = getIntent().getParcelableExtra("user");
        ViewGroup.LayoutParams layoutParams = mViewpager.getLayoutParams();
        layoutParams.width = UiUtils.getScreenWidth(this);
        // Keeps a 720:450 width-to-height ratio using integer division; for example, a
        // 1080-pixel-wide screen gives 1080 * 450 / 720 = 675.
        layoutParams.height = UiUtils.getScreenWidth(this) * 450 / 720;
        mViewpager.setLayoutParams(layoutParams);
        mViewpager.setAlwaysIntercept(true);
        ApiClient.getInstance().getService().getBanner(new BannerListCallback(this));
        requestLocation();
        // Registered last, so events reach this activity only after setup is done; the unregister
        // in onDestroy pairs with it so EventBus drops its reference.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    private void requestLocation() {
        LocationHelper.getInstance().requestLocation(new HomeLocationListener(this));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Paired with stopAutoSwitch in onPause, so the banner switches only while this screen is
        // in the foreground.
        mViewpager.startAutoSwitch();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mViewpager.stopAutoSwitch();
    }

    @OnClick(R.id.tv_hospital)
    void onForumClick() {
        Intent forum = new Intent(this, WebViewActivity.class);
        // The address travels under the "URL" key, which is the key the web view screen has to
        // read.
        forum.putExtra("URL", forumUrl);
        startActivity(forum);
    }

    @OnClick(R.id.tv_top_personal)
    void onTopPersonalClick() {
        PatientNavigator.openPatientPersonal(this);
    }

    @OnClick(R.id.tv_case)
    void onCaseClick() {
        PatientNavigator.openCase(this);
    }

    @OnClick(R.id.tv_doctor)
    void onDoctorClick() {
        PatientNavigator.openPatientDoctor(this);
    }

    @OnClick(R.id.tv_friends)
    void onFriendsClick() {
        PatientNavigator.openFriends(this);
    }

    @OnClick(R.id.patient_consultation)
    void onConsultationClick() {
        PatientNavigator.openPrepare(this);
    }

    @OnClick(R.id.patient_apply)
    void onApplyClick() {
        startActivity(new Intent(this, PatientApplyActivity.class));
    }

    /**
     * EventBus dispatches by the public onEvent name and the parameter type, so these methods keep
     * that signature even though their bodies are empty.
     */
    public void onEvent(UpdateRongIMCountEvent event) {

    }

    public void onEvent(NotificationEvent event) {

    }
}
