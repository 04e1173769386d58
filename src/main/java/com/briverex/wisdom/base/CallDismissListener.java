package com.briverex.wisdom.base;

import android.content.DialogInterface;
import android.os.Handler;

/**
 * Clears dialogShowing 2 seconds after the success notice is acknowledged or closed with Back or an
 * outside tap, so an immediate shake cannot reopen the dialog.
 */
class CallDismissListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
    final CallResponseCallback parent;

    CallDismissListener(CallResponseCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        new Handler().postDelayed(new ResetFromDismissRunnable(this), 2000);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        onClick(dialogInterface, DialogInterface.BUTTON_POSITIVE);
    }
}
