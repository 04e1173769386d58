package com.briverex.wisdom.base;

import android.content.DialogInterface;
import android.os.Handler;

/**
 * Cancel button. It clears dialogShowing after 2 seconds, so continued shaking cannot reopen the
 * dialog at once.
 */
class CancelClickListener implements DialogInterface.OnClickListener{
    final BaseActivity activity;

    CancelClickListener(BaseActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        new Handler().postDelayed(new ResetFromCancelRunnable(this), 2000);
    }
}
