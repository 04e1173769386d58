/*
 * Posted 2 seconds after a failed talk request; clears dialogShowing so a shake can open the
 * dialog again.
 */
package com.briverex.wisdom.base;

class ResetFromCallRunnable implements Runnable {
    final CallResponseCallback parent;

    ResetFromCallRunnable(CallResponseCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.parent.activity.dialogShowing = false;
    }
}
