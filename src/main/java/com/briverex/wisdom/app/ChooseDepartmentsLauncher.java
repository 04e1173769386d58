/*
 * Opens ChooseDepartmentsActivity for a result, passing the hospital id in the "hospital_id"
 * extra; the choice comes back to the caller's onActivityResult under the given request code.
 */
package com.briverex.wisdom.app;

import android.app.Activity;
import android.content.Intent;

import com.briverex.wisdom.usercenter.ChooseDepartmentsActivity;

public class ChooseDepartmentsLauncher {

    public static void startChooseDepartments(Activity activity, String hospitalId, int requestCode) {
        Intent intent = new Intent(activity, ChooseDepartmentsActivity.class);
        intent.putExtra("hospital_id", hospitalId);
        activity.startActivityForResult(intent, requestCode);
    }
}
