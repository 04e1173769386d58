/*
 * Debounced click handler that forwards a click on the home screen's consultation entry to the
 * activity's onConsultationClick.
 */
package com.briverex.wisdom.patient.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeConsultationClickListener extends DebouncingOnClickListener {
    final PatientHomeActivity$$ViewInjector injector;
    final PatientHomeActivity activity;

    HomeConsultationClickListener(PatientHomeActivity$$ViewInjector injector, PatientHomeActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onConsultationClick();
    }
}
