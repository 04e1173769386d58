/*
 * Ticks once a second on the resend view, labelling it with the seconds left since lastSendTime
 * and enabling it once 60 seconds have passed.
 */
package com.briverex.wisdom.login;

import com.briverex.wisdom.R;

class ResendCountdownRunnable implements Runnable {
  final BaseSecurityCodeActivity activity;

  ResendCountdownRunnable(BaseSecurityCodeActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    // Removing itself first keeps at most one tick queued, even when the countdown is restarted
    // while a tick is pending.
    activity.mTvSentAgain.removeCallbacks(this);
    long currentTimeMillis = System.currentTimeMillis();
    long second = (currentTimeMillis - activity.lastSendTime) / 1000;
    if (second <= 60) {
      BaseSecurityCodeActivity.toggleSentAgain(activity, false);
      // Example: 45 s elapsed gives a countdown of 15, so the label reads the resend text plus
      // (15), and the next tick is posted 1000 ms later.
      long countdown = 60 - second;
      if (countdown == 0) {
        BaseSecurityCodeActivity.toggleSentAgain(activity, true);
        activity.mTvSentAgain.setText(R.string.sent_again);
      } else {
        String label = activity.getString(R.string.sent_again) + "(" + String.valueOf(countdown) + ")";
        activity.mTvSentAgain.setText(label);
        activity.mTvSentAgain.postDelayed(this, 1000);
      }
    } else {
      BaseSecurityCodeActivity.toggleSentAgain(activity, true);
      activity.mTvSentAgain.setText(R.string.sent_again);
    }
  }
}
