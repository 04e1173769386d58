/*
 * Debounced click handler that forwards a click on the personal screen's personal info entry to
 * the activity's onPersonalClick.
 */
package com.briverex.wisdom.patient.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 个人信息点击
 */
class PersonalInfoClickListener extends DebouncingOnClickListener {
    final PatientPersonalActivity$$ViewInjector injector;
    final PatientPersonalActivity activity;

    PersonalInfoClickListener(PatientPersonalActivity$$ViewInjector injector, PatientPersonalActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onPersonalClick();
    }
}
