/*
 * Maps the chosen item of the gender dialog to the activity's gender code, then refreshes the
 * label. Index 0 becomes "0" and any other index becomes "1".
 */
package com.briverex.wisdom.usercenter;

import android.content.DialogInterface;

class PatientProfileEditGenderDialogListener implements DialogInterface.OnClickListener {
    final PatientProfileEditActivity activity;

    PatientProfileEditGenderDialogListener(PatientProfileEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            activity.gender = "0";
        } else {
            activity.gender = "1";
        }
        // Called after the field is set so the label shows the new value.
        activity.updateGenderText();
    }
}
