/*
 * Confirm button of the shake call dialog: it sends a talk request naming the current screen, and
 * CallResponseCallback handles the reply and the later reset of dialogShowing.
 */
package com.briverex.wisdom.base;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.briverex.wisdom.http.ApiClient;

class CallClickListener implements DialogInterface.OnClickListener {
    final BaseActivity activity;

    CallClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        String className = null;
        PackageManager packageManager = activity.getPackageManager();
        try {
            // The screen name is the manifest label of the activity; if the lookup throws, the
            // trace is printed and className stays null.
            ActivityInfo activityInfo = packageManager.getActivityInfo(activity.getComponentName(), 0);
            className = activityInfo.loadLabel(packageManager).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // An empty or missing label falls back to the class name relative to the package.
        if (TextUtils.isEmpty(className)) {
            className = activity.getLocalClassName();
        }

        ApiClient.getInstance().getService().talk(className, new CallResponseCallback(this));
    }
}
