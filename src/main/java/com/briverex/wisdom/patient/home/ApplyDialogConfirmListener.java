package com.briverex.wisdom.patient.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Confirm button of the call dialog: opens the dialer with 400-123-4567 filled in.
 */
class ApplyDialogConfirmListener implements DialogInterface.OnClickListener {
    final ApplyActivityClickListener parent;

    ApplyDialogConfirmListener(ApplyActivityClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4001234567")));
    }
}
