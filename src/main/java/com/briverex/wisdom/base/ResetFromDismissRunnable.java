/*
 * Posted 2 seconds after the success notice closes; clears dialogShowing through the callback
 * chain back to the activity.
 */
package com.briverex.wisdom.base;

class ResetFromDismissRunnable implements Runnable {
    final CallDismissListener parent;

    ResetFromDismissRunnable(CallDismissListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.parent.parent.activity.dialogShowing = false;
    }
}
