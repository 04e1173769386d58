/*
 * Forwards a debounced click on the age view to PatientProfileEditActivity.onAgeClick;
 * DebouncingOnClickListener drops rapid repeat taps, and the injector field is stored but unused.
 */
package com.briverex.wisdom.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PatientProfileEditAgeClickListener extends DebouncingOnClickListener {
    final PatientProfileEditActivity$$ViewInjector injector;
    final PatientProfileEditActivity activity;

    PatientProfileEditAgeClickListener(PatientProfileEditActivity$$ViewInjector injector, PatientProfileEditActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onAgeClick();
    }
}
