/*
 * Opens the profile of whichever doctor the picker reports as selected, through the doctor
 * activity's openDoctorProfile.
 */
package com.briverex.wisdom.patient.home;

import com.briverex.wisdom.http.api.User;
import com.briverex.wisdom.usercenter.DoctorPicker;

/**
 * 用户选择监听
 */
class UserChangeListener implements DoctorPicker.UserSelectListener {
    final PatientDoctorActivity activity;

    UserChangeListener(PatientDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserSelected(User user) {
        activity.openDoctorProfile(user);
    }
}
