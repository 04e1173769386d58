/*
 * Handles a date picked in a date picker for TableActivity. It writes year, month and day into the
 * activity's shared calendar, shows the date in birthView, and stores that moment in birthDate.
 */
package com.briverex.wisdom.patient.communication;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

class BirthDateListener implements DatePickerDialog.OnDateSetListener {
    final TableActivity activity;

    BirthDateListener(TableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // The calendar is created on first use, so the first pick works even when the activity has
        // none yet.
        if (activity.calendar == null) activity.calendar = Calendar.getInstance();
        activity.calendar.set(Calendar.YEAR, year);
        activity.calendar.set(Calendar.MONTH, month);
        activity.calendar.set(Calendar.DAY_OF_MONTH, day);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        activity.birthView.setText(sdf.format(activity.calendar.getTimeInMillis()));
        // Milliseconds are divided by 1000, so birthDate holds whole seconds; for example,
        // 1700000000123 ms becomes 1700000000.
        activity.birthDate = activity.calendar.getTimeInMillis() / 1000;
    }
}
