/*
 * Doctor tab fragment. When its view is set up, it binds its widgets and then attaches an adapter
 * to the doctor list view, handing that adapter the doctors list. The four tab lifecycle hooks are
 * empty, and onDestroyView releases the bound widgets.
 */
package com.briverex.wisdom.patient.home;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.briverex.wisdom.R;
import com.briverex.wisdom.http.api.User;
import com.briverex.wisdom.patient.doctor.DoctorAdapter;
import com.briverex.wisdom.widget.TabFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 医生tab
 */
public class PatientDoctorFragment extends TabFragment {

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
    /**
     * 医生列表
     */
    private List<User> doctors = new ArrayList<>();
    /**
     * Created in initView, so it stays null until the fragment's view exists.
     */
    private DoctorAdapter doctorAdapter;

    @Override
    protected void onTabResume() {

    }

    @Override
    protected void onTabPause() {

    }

    @Override
    protected void onTabShown() {

    }

    @Override
    protected void onTabHidden() {

    }

    @Override
    protected void initView(View view) {
        // Injection must come first: patientDoctorList is null until it runs, and the setAdapter
        // line below would throw.
        ButterKnife.inject(this, view);
        doctorAdapter = new DoctorAdapter();
        // The doctors list is still empty at this point, since nothing in this class adds to it.
        doctorAdapter.setItems(doctors);
        patientDoctorList.setAdapter(doctorAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_doctor;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass teardown so the fields hold no views between onDestroyView and
        // a later initView, which injects them again.
        ButterKnife.reset(this);

    }
}
