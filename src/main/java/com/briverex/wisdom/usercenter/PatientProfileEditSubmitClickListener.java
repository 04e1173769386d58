/*
 * Forwards a debounced click on the submit view to PatientProfileEditActivity.submit;
 * DebouncingOnClickListener drops rapid repeat taps, and the injector field is stored but unused.
 */
package com.briverex.wisdom.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PatientProfileEditSubmitClickListener extends DebouncingOnClickListener {
    final PatientProfileEditActivity$$ViewInjector injector;
    final PatientProfileEditActivity activity;

    PatientProfileEditSubmitClickListener(PatientProfileEditActivity$$ViewInjector injector, PatientProfileEditActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.submit();
    }
}
