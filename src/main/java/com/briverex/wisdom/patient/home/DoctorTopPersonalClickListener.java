/*
 * Debounced click handler that forwards a click on the doctor screen's top personal control to the
 * activity's onTopPersonalClick.
 */
package com.briverex.wisdom.patient.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorTopPersonalClickListener extends DebouncingOnClickListener {
    final PatientDoctorActivity$$ViewInjector injector;
    final PatientDoctorActivity activity;

    DoctorTopPersonalClickListener(PatientDoctorActivity$$ViewInjector injector, PatientDoctorActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onTopPersonalClick();
    }
}
