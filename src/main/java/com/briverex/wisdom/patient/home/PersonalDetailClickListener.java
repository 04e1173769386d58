/*
 * Debounced click handler that forwards a click on the personal fragment's detail entry to the
 * fragment's onPersonalDetailClick.
 */
package com.briverex.wisdom.patient.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalDetailClickListener extends DebouncingOnClickListener {
    final PatientPersonalFragment$$ViewInjector injector;
    final PatientPersonalFragment fragment;

    PersonalDetailClickListener(PatientPersonalFragment$$ViewInjector injector, PatientPersonalFragment fragment) {
        this.injector = injector;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onPersonalDetailClick();
    }
}
