/*
 * Debounced click handler that forwards a click on the home screen's apply entry to the activity's
 * onApplyClick.
 */
package com.briverex.wisdom.patient.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeApplyClickListener extends DebouncingOnClickListener {
    final PatientHomeActivity$$ViewInjector injector;
    final PatientHomeActivity activity;

    HomeApplyClickListener(PatientHomeActivity$$ViewInjector injector, PatientHomeActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onApplyClick();
    }
}
