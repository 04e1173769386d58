package com.briverex.wisdom.base;

import android.content.DialogInterface;
import android.os.Handler;

/**
 * Cancel button, and the dialog closed with Back or an outside tap. It clears dialogShowing after
 * 2 seconds, so continued shaking cannot reopen the dialog at once.
 */
class CancelClickListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener{
    final BaseActivity activity;

    CancelClickListener(BaseActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        new Handler().postDelayed(new ResetFromCancelRunnable(this), 2000);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        onClick(dialogInterface, DialogInterface.BUTTON_NEGATIVE);
    }
}
