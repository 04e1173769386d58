/*
 * Writes the date picked in a DatePickerDialog into the activity's shared dateCalendar and shows
 * it in mTvDate. The consultation, bed and registration requests later format that same calendar.
 */
package com.briverex.wisdom.patient.doctor;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

class DateSetListener implements DatePickerDialog.OnDateSetListener {
  final BasePatientServiceActivity activity;

  DateSetListener(BasePatientServiceActivity activity) {
    this.activity = activity;
  }

  @Override public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
    // The calendar is created on the first pick, so its time of day stays at the moment of
    // creation; later picks overwrite only year, month and day.
    if (activity.dateCalendar == null) {
      activity.dateCalendar = Calendar.getInstance();
    }
    activity.dateCalendar.set(Calendar.YEAR, year);
    activity.dateCalendar.set(Calendar.MONTH, monthOfYear);
    activity.dateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

    // DatePicker months are zero-based like Calendar.MONTH, so monthOfYear 2 is stored unchanged
    // and prints as 03 under this pattern.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
    activity.mTvDate.setText(sdf.format(activity.dateCalendar.getTimeInMillis()));
  }
}
