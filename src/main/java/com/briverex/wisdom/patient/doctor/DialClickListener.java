package com.briverex.wisdom.patient.doctor;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class DialClickListener implements DialogInterface.OnClickListener {
  final MemberClickListener owner;

  DialClickListener(MemberClickListener owner) {
    this.owner = owner;
  }

  /**
   * Opens the dialer with 400-000-0000 filled in; the user places the call there.
   */
  @Override public void onClick(DialogInterface dialogInterface, int which) {
    owner.activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000")));
  }
}
