/*
 * Passes the date picked for the consultation to AddCaseActivity.setConsultationDate.
 */
package com.briverex.wisdom.workbench;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class ConsultationDateSetListener implements DatePickerDialog.OnDateSetListener {
  final AddCaseActivity activity;

  ConsultationDateSetListener(AddCaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
    activity.setConsultationDate(year, month, dayOfMonth);
  }
}
