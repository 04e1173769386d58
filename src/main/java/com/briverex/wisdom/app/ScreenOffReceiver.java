package com.briverex.wisdom.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Marks the app as leaving when the screen goes off, so the next screen to resume asks for the
 * pattern lock.
 */
public class ScreenOffReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        App.getInstance().setExiting(true);
    }
}
