/*
 * Passes a home tile tap to PatientHomeActivity.onForumClick through doClick.
 * DebouncingOnClickListener ignores a further tap that comes right after an accepted one.
 */
package com.briverex.wisdom.patient.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced home tile tap, forwarded to onForumClick.
 */
class HomeForumClickListener extends DebouncingOnClickListener {
    final PatientHomeActivity$$ViewInjector injector;
    final PatientHomeActivity activity;

    HomeForumClickListener(PatientHomeActivity$$ViewInjector injector, PatientHomeActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onForumClick();
    }
}
