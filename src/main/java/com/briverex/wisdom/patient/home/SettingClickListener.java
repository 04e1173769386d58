/*
 * Debounced click handler that forwards a click on the personal fragment's settings entry to the
 * fragment's onSettingClick.
 */
package com.briverex.wisdom.patient.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 点击设置
 */
class SettingClickListener extends DebouncingOnClickListener {
    final PatientPersonalFragment$$ViewInjector injector;
    final PatientPersonalFragment fragment;

    SettingClickListener(PatientPersonalFragment$$ViewInjector injector, PatientPersonalFragment fragment) {
        this.injector = injector;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onSettingClick();
    }
}
