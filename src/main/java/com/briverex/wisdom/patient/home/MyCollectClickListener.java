/*
 * Debounced click handler that forwards a click on the personal fragment's collection entry to the
 * fragment's onMyCollectClick.
 */
package com.briverex.wisdom.patient.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 我的收藏点击事件
 */
class MyCollectClickListener extends DebouncingOnClickListener {
    final PatientPersonalFragment$$ViewInjector injector;
    final PatientPersonalFragment fragment;

    MyCollectClickListener(PatientPersonalFragment$$ViewInjector injector, PatientPersonalFragment fragment) {
        this.injector = injector;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onMyCollectClick();
    }
}
