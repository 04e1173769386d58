/*
 * Debounced click handler that forwards a click on the home screen's top personal control to the
 * activity's onTopPersonalClick.
 */
package com.briverex.wisdom.patient.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeTopPersonalClickListener extends DebouncingOnClickListener {
    final PatientHomeActivity$$ViewInjector injector;
    final PatientHomeActivity activity;

    HomeTopPersonalClickListener(PatientHomeActivity$$ViewInjector injector, PatientHomeActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onTopPersonalClick();
    }
}
