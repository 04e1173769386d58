/*
 * Routes every click on the view it is attached to straight to showCallDialog on the detail
 * activity, ignoring the clicked view.
 */
package com.briverex.wisdom.workbench;

import android.view.View;

class CaseDetailClickListener implements android.view.View.OnClickListener {
    final CaseDetailActivity activity;

    CaseDetailClickListener(CaseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
       activity.showCallDialog();
    }
}
