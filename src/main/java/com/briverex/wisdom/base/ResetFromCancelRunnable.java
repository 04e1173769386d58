/*
 * Posted 2 seconds after Cancel, Back or an outside tap; clears dialogShowing so shaking works
 * again.
 */
package com.briverex.wisdom.base;

class ResetFromCancelRunnable implements Runnable{
    final CancelClickListener parent;

    ResetFromCancelRunnable(CancelClickListener parent){
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.dialogShowing = false;
    }
}
