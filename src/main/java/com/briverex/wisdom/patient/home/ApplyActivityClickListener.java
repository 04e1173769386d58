/*
 * Handles clicks on the apply screen by view id. The telephone view opens a confirm-call dialog,
 * with both of its buttons given listeners that hold this object. The top personal view starts the
 * patient personal screen.
 */
package com.briverex.wisdom.patient.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.briverex.wisdom.R;

/**
 * 申请页面点击事件
 */
class ApplyActivityClickListener implements View.OnClickListener {
    /**
     * Screen that serves as the dialog's context and starts the personal screen; it is fixed at
     * construction.
     */
    final PatientApplyActivity activity;

    ApplyActivityClickListener(PatientApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any view id other than the two cases falls through and does nothing.
        switch (v.getId()) {
            case R.id.tv_telephone:
                // Cancel and confirm each get their own listener built with this object as parent,
                // so either can reach the activity through it.
                new AlertDialog.Builder(activity)
                        .setMessage("          确认拨打400-123-4567")
                        .setNegativeButton("取消", new ApplyDialogClickListener(this))
                        .setPositiveButton("确认", new ApplyDialogConfirmListener(this))
                        .create().show();
                break;
            case R.id.tv_top_personal:
                Intent personalIntent = new Intent(activity, PatientPersonalActivity.class);
                activity.startActivity(personalIntent);
                break;
        }
    }
}
