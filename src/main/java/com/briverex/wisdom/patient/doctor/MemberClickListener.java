/*
 * One click listener shared by several views of DoctorMemberActivity and told apart by view id.
 * The telephone image opens a confirmation dialog for the hotline, and the personal entry opens
 * PatientPersonalActivity.
 */
package com.briverex.wisdom.patient.doctor;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.briverex.wisdom.R;
import com.briverex.wisdom.patient.home.PatientPersonalActivity;

class MemberClickListener implements View.OnClickListener {
  final DoctorMemberActivity activity;

  MemberClickListener(DoctorMemberActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    switch (view.getId()) {
      case R.id.image_telephone:
        // Cancel goes to CancelClickListener, which does nothing beyond letting the dialog close,
        // and confirm goes to DialClickListener. Both receive this listener as their owner.
        AlertDialog alertDialog = new AlertDialog.Builder(activity).setMessage("          确认拨打400-000-0000")
                .setNegativeButton("取消", new CancelClickListener(this))
                .setPositiveButton("确认", new DialClickListener(this))
                .create();
        alertDialog.show();
        break;
      case R.id.tv_top_personal:
        Intent intent = new Intent(activity, PatientPersonalActivity.class);
        activity.startActivity(intent);
        break;
      // Clicks from views with any other id are ignored.
      default:
        break;
    }
  }
}
