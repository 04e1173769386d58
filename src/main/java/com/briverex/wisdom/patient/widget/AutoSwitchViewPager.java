/*
 * Adds a timed advance to the intercepting pager. Start and stop toggle a flag and arm or clear
 * one delayed handler message (what 0), and each delivered message moves one page forward and
 * rearms itself, so the loop runs until stopped. While auto-switching is active, a touch down or
 * move cancels the pending message. The later up or cancel rearms a full delay, so a tick never
 * lands mid-drag. Detaching from the window stops the loop.
 */
package com.briverex.wisdom.patient.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.lang.ref.WeakReference;

public class AutoSwitchViewPager extends InterceptViewPager {
    /**
     * sendEmptyMessageDelayed takes milliseconds, so this default is four seconds.
     */
    private final long defaultDelay = 4000;
    private final SwitchHandler handler;
    private boolean autoSwitchActive = false;
    /**
     * Read on each scheduleNext, so a new value from setAutoSwitchDelay takes effect at the next
     * scheduling, not for a message already queued.
     */
    private long switchDelay = defaultDelay;
    /**
     * Set only when a touch interrupts an active loop, so up or cancel resumes switching only in
     * that case and a touch on a stopped pager never starts it.
     */
    private boolean touchPaused = false;

    public AutoSwitchViewPager(Context context) {
        super(context);
        handler = new SwitchHandler(this);
    }

    public AutoSwitchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new SwitchHandler(this);
    }

    public void startAutoSwitch() {
        autoSwitchActive = true;
        scheduleNext();
    }

    public void stopAutoSwitch() {
        autoSwitchActive = false;
        touchPaused = false;
        handler.removeMessages(0);
    }

    public void setAutoSwitchDelay(long delay) {
        switchDelay = delay;
    }

    public void handleTouch(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN || ev.getAction() == MotionEvent.ACTION_MOVE) {
            if (autoSwitchActive) {
                touchPaused = true;
                handler.removeMessages(0);
            }
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            if (touchPaused) {
                touchPaused = false;
                scheduleNext();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        handleTouch(ev);
        return super.onTouchEvent(ev);
    }

    /**
     * Wraps from the last page back to 0; with no adapter or fewer than two pages nothing moves.
     * Example: count 5, current 4 gives next 5, which wraps to 0.
     */
    public void switchToNext() {
        PagerAdapter adapter = getAdapter();
        int current = getCurrentItem();
        if (adapter != null) {
            int count = adapter.getCount();
            if (count > 1) {
                int next = current + 1;
                if (next >= count) {
                    next = 0;
                }
                setCurrentItem(next, true);
            }
        }
    }

    private void scheduleNext() {
        // Removing first keeps at most one tick queued, so repeated starts or touch releases
        // cannot stack several advances.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, switchDelay);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoSwitch();
    }

    private static class SwitchHandler extends Handler {
        /**
         * The weak reference lets the pager be collected while a delayed message still sits in the
         * queue.
         */
        private final WeakReference<AutoSwitchViewPager> pagerRef;

        SwitchHandler(AutoSwitchViewPager pager) {
            pagerRef = new WeakReference<>(pager);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AutoSwitchViewPager pager = pagerRef.get();
            // A tick left queued for a pager that has been collected has nothing to move.
            if (pager == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    pager.switchToNext();
                    // Rearming after every switch is what keeps the loop going; stopAutoSwitch
                    // breaks it by removing the queued message.
                    pager.scheduleNext();
                    break;
            }
        }
    }
}
