/*
 * Debounced click handler that forwards a click on the doctor screen's area control to the
 * activity's onAreaClick.
 */
package com.briverex.wisdom.patient.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorAreaClickListener extends DebouncingOnClickListener {
    final PatientDoctorActivity$$ViewInjector injector;
    final PatientDoctorActivity activity;

    DoctorAreaClickListener(PatientDoctorActivity$$ViewInjector injector, PatientDoctorActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onAreaClick();
    }
}
