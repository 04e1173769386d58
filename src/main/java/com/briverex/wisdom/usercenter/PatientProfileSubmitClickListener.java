/*
 * Forwards a debounced click on the submit view to PatientProfileActivity.onSubmitClick;
 * DebouncingOnClickListener drops rapid repeat taps, and the injector field is stored but unused.
 */
package com.briverex.wisdom.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PatientProfileSubmitClickListener extends DebouncingOnClickListener {
    final PatientProfileActivity$$ViewInjector injector;
    final PatientProfileActivity activity;

    PatientProfileSubmitClickListener(PatientProfileActivity$$ViewInjector injector, PatientProfileActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onSubmitClick();
    }
}
