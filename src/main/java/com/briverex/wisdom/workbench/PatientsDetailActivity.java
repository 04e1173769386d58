/*
 * Shows one patient's profile and case grid. onCreate reads the patient and the is_my_patient flag
 * from the intent and attaches a CaseGridAdapter. It fills the header through showPatientInfo,
 * then requests the patient's cases with a CaseListCallback bound to this activity. The menu's add
 * action appears only when the flag is false. Choosing it calls showLoading and sends an
 * add-friend request of type "patients", which AddPatientCallback handles.
 */
package com.briverex.wisdom.workbench;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.briverex.wisdom.R;
import com.briverex.wisdom.base.BaseActivity;
import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.api.User;
import com.briverex.wisdom.util.DateUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class PatientsDetailActivity extends BaseActivity {
    /**
     * Set once in onCreate and read by showPatientInfo and requestAddFriend.
     */
    private User patient;
    /**
     * onPrepareOptionsMenu reads this flag to decide whether the add action shows.
     */
    private boolean isMyPatient=false;
    CaseGridAdapter caseAdapter;
    @InjectView(R.id.layout_toolbar) RelativeLayout mLayoutToolbar;
    @InjectView(R.id.toolbar) Toolbar mToolbar;
    @InjectView(R.id.tv_title) TextView mTvTitle;
    @InjectView(R.id.iv_avatar) CircleImageView mIvAvatar;
    @InjectView(R.id.tv_patient_name) TextView mTvPatientName;
    @InjectView(R.id.layout_header) RelativeLayout mLayoutHeader;
    @InjectView(R.id.tv_gender_age) TextView mTvGenderAge;
    @InjectView(R.id.grid_patients)
    GridView mGridPatients;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patients_detail);
        // Must follow setContentView so that the ids resolve.
        ButterKnife.inject(this);
        setSupportActionBar(mToolbar);
        mTvTitle.setText("患者资料");
        // The "user" extra must be present, because patient is read right away by showPatientInfo
        // and by the case request.
        patient = getIntent().getParcelableExtra("user");
        // Defaults to false when the extra is absent, which shows the add action.
        isMyPatient = getIntent().getBooleanExtra("is_my_patient",false);
        // The application context is only passed on to HospitalStore inside the adapter.
        caseAdapter = new CaseGridAdapter(getApplicationContext());
        mGridPatients.setAdapter(caseAdapter);
        // Runs before the case request, so the header is filled without waiting on the network.
        showPatientInfo();
        ApiClient.getInstance().getService()
                .getPatientsCases(patient.id,new CaseListCallback(this));
    }

    public void showPatientInfo() {
        User patient = this.patient;
        // The avatar loads only for a non-empty url. The header drawable shows until the image
        // arrives, and centerCrop fills the 200 by 200 view.
        if (!TextUtils.isEmpty(patient.avatar)) {
            com.squareup.picasso.Picasso.with(this).load(patient.avatar).resize(200, 200).centerCrop().placeholder(R.drawable.header).into(mIvAvatar);
        }
        mTvPatientName.setText(patient.name);
        String gender = null;
        // A gender of 0 gives the first label and any other value gives the second. The text then
        // reads as the gender, a space, the age and a unit suffix.
        if (patient.gender == 0) {
            gender = "男";
        } else {
            gender = "女";
        }
        // Whole years, with birthday in seconds. Someone born last December reads as 0 in January.
        int age = DateUtils.yearDiff(patient.birthday * 1000L);
        mTvGenderAge.setText(gender + " " + age + "岁");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        this.getMenuInflater().inflate(R.menu.menu_patient_profile, menu);
        // Returning true lets the inflated menu show.
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The add action is visible only for a patient who is not yet the doctor's.
        if (!isMyPatient){
            menu.findItem(R.id.action_add).setVisible(true);
        }else {
            menu.findItem(R.id.action_add).setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        // Only the add action is handled here. Every other item goes to the base class.
        if (item.getItemId() == R.id.action_add) {
            this.requestAddFriend();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    private void requestAddFriend() {
        // Calls showLoading(false) before the request is sent. AddPatientCallback holds this
        // activity for the response.
        showLoading(false);
        ApiClient.getInstance().getService()
                .addFriend("patients", patient.id, new AddPatientCallback(this));
    }

}
