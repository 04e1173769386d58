/*
 * Forwards grid item clicks to the case list activity's onGridItemClick, passing parent, view,
 * position and id unchanged, so the selection logic lives in the activity.
 */
package com.briverex.wisdom.workbench;

import android.view.View;

class CaseGridClickListener implements android.widget.AdapterView.OnItemClickListener {
    final CaseActivity$$ViewInjector injector;
    final CaseActivity activity;

    CaseGridClickListener(final CaseActivity$$ViewInjector injector, CaseActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
        activity.onGridItemClick(parent, view, position, id);
    }
}
