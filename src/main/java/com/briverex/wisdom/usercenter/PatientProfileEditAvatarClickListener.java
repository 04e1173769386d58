/*
 * Forwards a debounced click on the avatar view to PatientProfileEditActivity.onAvatarClick;
 * DebouncingOnClickListener drops rapid repeat taps, and the injector field is stored but unused.
 */
package com.briverex.wisdom.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PatientProfileEditAvatarClickListener extends DebouncingOnClickListener {
    final PatientProfileEditActivity$$ViewInjector injector;
    final PatientProfileEditActivity activity;

    PatientProfileEditAvatarClickListener(PatientProfileEditActivity$$ViewInjector injector, PatientProfileEditActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onAvatarClick();
    }
}
