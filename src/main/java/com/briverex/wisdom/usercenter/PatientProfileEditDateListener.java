/*
 * Writes the date picked in a DatePickerDialog into the activity's birthday Calendar and shows the
 * resulting age as whole years followed by 岁.
 */
package com.briverex.wisdom.usercenter;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.briverex.wisdom.util.DateUtils;

import java.util.Calendar;

class PatientProfileEditDateListener implements DatePickerDialog.OnDateSetListener {
    final PatientProfileEditActivity activity;

    PatientProfileEditDateListener(PatientProfileEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // A missing birthday is created from the current time, so its time-of-day fields keep the
        // current values.
        if (activity.birthday == null) {
            activity.birthday = Calendar.getInstance();
        }
        activity.birthday.set(Calendar.YEAR, year);
        // The picker's month is zero-based, like Calendar.MONTH, so it is stored without
        // adjustment.
        activity.birthday.set(Calendar.MONTH, month);
        activity.birthday.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        activity.mTvAge.setText(DateUtils.yearDiff(activity.birthday.getTimeInMillis()) + "岁");
    }
}
