/*
 * Runnable that shows the RongIM total unread message count on the personal screen's message view.
 */
package com.briverex.wisdom.patient.home;

import io.rong.imkit.RongIM;

/**
 * 未读数检查工具
 */
class PersonalUnreadCountUpdater implements Runnable {

    final PatientPersonalActivity activity;

    PersonalUnreadCountUpdater(PatientPersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int count = 0;
        // With no RongIM instance the count stays 0, so the badge is still set, to zero, rather
        // than skipped.
        if (RongIM.getInstance() != null)
            count += RongIM.getInstance().getTotalUnreadCount();
        activity.mTvMessage.setNewCount(count);
    }
}
