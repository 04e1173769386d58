/*
 * Forwards a debounced click on the mobile view to PatientProfileEditActivity.onMobileClick;
 * DebouncingOnClickListener drops rapid repeat taps, and the injector field is stored but unused.
 */
package com.briverex.wisdom.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PatientProfileEditMobileClickListener extends DebouncingOnClickListener {
    final PatientProfileEditActivity$$ViewInjector injector;
    final PatientProfileEditActivity activity;

    PatientProfileEditMobileClickListener(PatientProfileEditActivity$$ViewInjector injector, PatientProfileEditActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onMobileClick();
    }
}
