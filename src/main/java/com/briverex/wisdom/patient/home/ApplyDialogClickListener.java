/*
 * Handles the cancel button of the apply screen's call dialog; onClick does nothing, so pressing
 * it only closes the dialog as AlertDialog buttons do by default.
 */
package com.briverex.wisdom.patient.home;

import android.content.DialogInterface;

class ApplyDialogClickListener implements DialogInterface.OnClickListener {
    final ApplyActivityClickListener parent;

    ApplyDialogClickListener(ApplyActivityClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
