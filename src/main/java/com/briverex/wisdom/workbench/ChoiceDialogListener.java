/*
 * Passes the row picked in the gender choice dialog to AddCaseActivity.setGender.
 */
package com.briverex.wisdom.workbench;

import android.content.DialogInterface;

class ChoiceDialogListener implements DialogInterface.OnClickListener {
  final AddCaseActivity activity;

  ChoiceDialogListener(AddCaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The row position itself is used as the gender value, so the first row maps to 0.
    activity.setGender(which);
  }
}
