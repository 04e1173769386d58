/*
 * Debounced click handler that forwards a click on the doctor screen's disease control to the
 * activity's onDiseaseClick.
 */
package com.briverex.wisdom.patient.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorDiseaseClickListener extends DebouncingOnClickListener {
    final PatientDoctorActivity$$ViewInjector injector;
    final PatientDoctorActivity activity;

    DoctorDiseaseClickListener(PatientDoctorActivity$$ViewInjector injector, PatientDoctorActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onDiseaseClick();
    }
}
