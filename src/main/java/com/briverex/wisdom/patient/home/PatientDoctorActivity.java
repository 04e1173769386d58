/*
 * Doctor search screen for patients. onCreate binds the views, sets up the search box and loads
 * recommended doctors from the API into DoctorAdapter, whose filter follows the typed text. The
 * area and disease buttons launch pickers with request codes 1026 and 1025. Their results arrive
 * in onActivityResult and start doctor listings by city name or department id through
 * DoctorPicker. Tapping a list entry that is a User opens its profile.
 */
package com.briverex.wisdom.patient.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.briverex.wisdom.R;
import com.briverex.wisdom.app.ChooseDepartmentsLauncher;
import com.briverex.wisdom.base.BaseActivity;
import com.briverex.wisdom.dao.Department;
import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.api.City;
import com.briverex.wisdom.http.api.User;
import com.briverex.wisdom.patient.doctor.DoctorAdapter;
import com.briverex.wisdom.patient.doctor.DoctorProfilePatient;
import com.briverex.wisdom.patient.nav.PatientNavigator;
import com.briverex.wisdom.usercenter.DoctorPicker;
import com.briverex.wisdom.usercenter.HospitalDepartmentPicker;

public class PatientDoctorActivity extends BaseActivity implements SearchView.OnQueryTextListener {

    @InjectView(R.id.patient_doctor_area)
    TextView patientDoctorArea;
    @InjectView(R.id.patient_doctor_hospital)
    TextView patientDoctorHospital;
    @InjectView(R.id.patient_doctor_department)
    TextView patientDoctorDepartment;
    @InjectView(R.id.patient_doctor_disease)
    TextView patientDoctorDisease;
    @InjectView(R.id.patient_doctor_name)
    TextView patientDoctorName;
    @InjectView(R.id.patient_doctor_list)
    ListView patientDoctorList;
    @InjectView(R.id.search_view)
    SearchView mSearchView;

    /**
     * These are created in onCreate rather than injected, and every method below assumes onCreate
     * has run.
     */
    DoctorAdapter doctorAdapter;
    DoctorPicker doctorPicker;
    HospitalDepartmentPicker hospitalPicker;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.layout_toolbar)
    RelativeLayout layoutToolbar;
    @InjectView(R.id.tv_top_personal)
    TextView mTvPersonal;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_tab_doctor);
        // Binds all @InjectView fields and the @OnClick and @OnItemClick handlers. It must follow
        // setContentView and come before any use of the fields.
        ButterKnife.inject(this);
        setSupportActionBar(toolbar);
        mTvPersonal.setVisibility(View.VISIBLE);
        tvTitle.setText("医生");
        // Keeps the search field expanded. With submit disabled, filtering relies on
        // onQueryTextChange.
        mSearchView.setIconifiedByDefault(false);
        mSearchView.setOnQueryTextListener(this);
        mSearchView.setSubmitButtonEnabled(false);
        mSearchView.setQueryHint("搜索");

        hospitalPicker = new HospitalDepartmentPicker();
        doctorPicker = new DoctorPicker();
        doctorAdapter = new DoctorAdapter();

        // The adapter is attached before the request is made, and DoctorListCallback receives this
        // activity.
        patientDoctorList.setAdapter(doctorAdapter);
        ApiClient.getInstance().getService().getPatientRecommendDoctor(new DoctorListCallback(this));

        //医生地区选择器的事件监听
        doctorPicker.setListener(new UserChangeListener(PatientDoctorActivity.this));
        //医院选择器的事件监听
        hospitalPicker.setListener(new HospitalDepartmentListener(PatientDoctorActivity.this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is first offered to both pickers, whatever its code or status, before the
        // two codes below are handled here.
        hospitalPicker.handleActivityResult(requestCode, resultCode, data);
        doctorPicker.handleActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 1025 is the code onDiseaseClick passes. The chosen Department comes back under
            // "DEP", and only its id is used.
            if (requestCode == 1025) {
                Department department = data.getParcelableExtra("DEP");
                doctorPicker.startDoctorsByDepartment(this, department.id);
            } else if (requestCode == 1026) {
                City area = data.getParcelableExtra("area");
                doctorPicker.startDoctorsByCity(PatientDoctorActivity.this, area.getName());
            }
        }
    }

    //列表点击事件
    @OnItemClick(R.id.patient_doctor_list)
    void onListItemClick(AdapterView<?> parent, View v, int position, long id) {
        // Reads the item from the list's adapter. Anything that is not a User, null included, is
        // ignored.
        Object object = parent.getAdapter().getItem(position);
        if (null != object && object instanceof User) {
            openDoctorProfile((User) object);
        }
    }

    //打开医生信息
    void openDoctorProfile(User user) {
        Intent intent = new Intent(this, DoctorProfilePatient.class);
        // Passes the whole User under the key "user".
        intent.putExtra("user", user);
        startActivity(intent);
    }

    //选择医院类型
    @OnClick(R.id.patient_doctor_hospital)
    void onHospitalClick() {
        hospitalPicker.startHospitalPicker(this);
    }

    //选择地区
    @OnClick(R.id.patient_doctor_area)
    void onAreaClick() {
        PatientNavigator.openDoctorArea(this, 1026);
    }

    //选择科室
    @OnClick(R.id.patient_doctor_disease)
    void onDiseaseClick() {
        ChooseDepartmentsLauncher.startChooseDepartments(this, "choose_all", 1025);
    }

    //个人信息
    @OnClick(R.id.tv_top_personal)
    void onTopPersonalClick() {
        PatientNavigator.openPatientPersonal(this);
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to SearchView's default handling; the list is already
        // filtered as the text changes.
        return false;
    }

    //监听输入框输入的内容实现动态过滤
    @Override
    public boolean onQueryTextChange(String newText) {
        // Filter.filter runs asynchronously, so the list updates after this returns. Returning
        // true marks the change as handled.
        doctorAdapter.getFilter().filter(newText);
        return true;
    }
}
