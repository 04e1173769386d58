/*
 * Sends clicks on the top personal view to onTopPersonalClick. The debouncing base class calls
 * doClick and ignores quick repeat clicks that arrive before it re-enables itself.
 */
package com.briverex.wisdom.workbench;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CaseTopPersonalClickListener extends DebouncingOnClickListener {
    final CaseActivity$$ViewInjector injector;
    final CaseActivity activity;

    CaseTopPersonalClickListener(final CaseActivity$$ViewInjector injector, CaseActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onTopPersonalClick();
    }
}
