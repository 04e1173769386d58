/*
 * Debounced click handler that forwards a click on the personal screen's message entry to the
 * activity's onMessageClick.
 */
package com.briverex.wisdom.patient.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalMessageClickListener extends DebouncingOnClickListener {
    final PatientPersonalActivity$$ViewInjector injector;
    final PatientPersonalActivity activity;

    PersonalMessageClickListener(PatientPersonalActivity$$ViewInjector injector, PatientPersonalActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onMessageClick();
    }
}
