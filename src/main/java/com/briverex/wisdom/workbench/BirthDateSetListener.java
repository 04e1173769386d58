/*
 * Passes the date picked for the birth date straight to AddCaseActivity.setBirthDate.
 */
package com.briverex.wisdom.workbench;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class BirthDateSetListener implements DatePickerDialog.OnDateSetListener{
  final AddCaseActivity activity;

  BirthDateSetListener(AddCaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
    activity.setBirthDate(year, month, dayOfMonth);
  }
}
