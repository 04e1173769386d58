/*
 * Starts UpdateService on any broadcast, without checking the action, as long as the update flag
 * for the running app is still true. The doctor package name selects showDoctorUpdate, and any
 * other package selects showPatientUpdate.
 */
package com.briverex.wisdom.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ScreenEventReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Both app builds share this receiver, so the package name decides which of the two flags
        // applies.
        if ("com.briverex.wisdomdoctor".equals(context.getPackageName())) {
            if (UpdatePrompts.showDoctorUpdate) {
                Intent i = new Intent(context, UpdateService.class);
                context.startService(i);
            }
        } else {
            if (UpdatePrompts.showPatientUpdate) {
                Intent i = new Intent(context, UpdateService.class);
                context.startService(i);
            }
        }
    }
}
