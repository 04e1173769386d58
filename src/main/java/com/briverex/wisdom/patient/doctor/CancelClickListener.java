/*
 * Handles the negative button of the hotline dialog built in MemberClickListener. onClick does
 * nothing, so pressing the button only dismisses the dialog.
 */
package com.briverex.wisdom.patient.doctor;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
  final MemberClickListener owner;

  CancelClickListener(MemberClickListener owner) {
    this.owner = owner;
  }

  @Override public void onClick(DialogInterface dialogInterface, int which) {

  }
}
