/*
 * Personal tab fragment. initView binds three entries: two open the settings and personal screens
 * through PatientNavigator with the host activity, and the third has an empty handler.
 * onDestroyView releases the bindings.
 */
package com.briverex.wisdom.patient.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.briverex.wisdom.R;
import com.briverex.wisdom.patient.nav.PatientNavigator;
import com.briverex.wisdom.widget.TabFragment;

/**
 * 个人中心
 */
public class PatientPersonalFragment extends TabFragment {

    @InjectView(R.id.patient_persion_info)
    TextView patientPersionInfo;
    @InjectView(R.id.patient_persion_friend)
    TextView patientPersionFriend;
    @InjectView(R.id.patient_persion_password)
    TextView patientPersionPassword;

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
        ButterKnife.inject(this, view);

    }

    @OnClick(R.id.patient_persion_password)
    void onSettingClick() {
        // Uses the host activity as the context, so it works only while the fragment is attached.
        PatientNavigator.openSettings(getActivity());
    }

    @OnClick(R.id.patient_persion_info)
    void onPersonalDetailClick() {
        PatientNavigator.openPatientPersonal(getActivity());
    }

    @OnClick(R.id.patient_persion_friend)
    void onMyCollectClick() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_person;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView, so the fields are nulled once the view is gone; initView
        // must inject again before any handler touches them.
        ButterKnife.reset(this);

    }
}
