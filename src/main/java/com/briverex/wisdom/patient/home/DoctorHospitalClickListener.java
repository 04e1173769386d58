/*
 * Debounced click handler that forwards a click on the doctor screen's hospital control to the
 * activity's onHospitalClick.
 */
package com.briverex.wisdom.patient.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorHospitalClickListener extends DebouncingOnClickListener {
    final PatientDoctorActivity$$ViewInjector injector;
    final PatientDoctorActivity activity;

    DoctorHospitalClickListener(PatientDoctorActivity$$ViewInjector injector, PatientDoctorActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onHospitalClick();
    }
}
