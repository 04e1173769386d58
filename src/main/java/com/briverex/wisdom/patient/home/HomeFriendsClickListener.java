/*
 * Passes a home tile tap to PatientHomeActivity.onFriendsClick through doClick.
 * DebouncingOnClickListener ignores a further tap that comes right after an accepted one.
 */
package com.briverex.wisdom.patient.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced home tile tap, forwarded to onFriendsClick.
 */
class HomeFriendsClickListener extends DebouncingOnClickListener {
    final PatientHomeActivity$$ViewInjector injector;
    final PatientHomeActivity activity;

    HomeFriendsClickListener(PatientHomeActivity$$ViewInjector injector, PatientHomeActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onFriendsClick();
    }
}
