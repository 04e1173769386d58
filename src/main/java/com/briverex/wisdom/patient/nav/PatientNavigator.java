/*
 * Gathers the moves between patient screens. Each method builds an explicit Intent for one
 * activity class and starts it from the caller, so a caller needs only an Activity. openDoctorArea
 * alone starts its screen for a result; the caller reads the answer in onActivityResult, told
 * apart by the requestCode it passed.
 */
package com.briverex.wisdom.patient.nav;

import android.app.Activity;
import android.content.Intent;

import com.briverex.wisdom.patient.communication.TableActivity;
import com.briverex.wisdom.patient.doctor.PatientDoctorAreaActivity;
import com.briverex.wisdom.patient.friends.AddFriendsActivity;
import com.briverex.wisdom.patient.friends.FriendsActivity;
import com.briverex.wisdom.patient.home.PatientDoctorActivity;
import com.briverex.wisdom.patient.home.PatientHomeActivity;
import com.briverex.wisdom.patient.home.PatientPersonalActivity;
import com.briverex.wisdom.usercenter.SettingActivity;
import com.briverex.wisdom.workbench.CaseActivity;

/**
 * Opens the patient screens; each method starts its screen from the given activity.
 */
public class PatientNavigator {

    /**
     * LoginCallback calls this after a successful login, just before it closes the code screen.
     */
    public static void openPatientHome(Activity activity) {
        activity.startActivity(new Intent(activity, PatientHomeActivity.class));
    }

    public static void openPatientPersonal(Activity activity) {
        activity.startActivity(new Intent(activity, PatientPersonalActivity.class));
    }

    public static void openCase(Activity activity) {
        activity.startActivity(new Intent(activity, CaseActivity.class));
    }

    public static void openPatientDoctor(Activity activity) {
        activity.startActivity(new Intent(activity, PatientDoctorActivity.class));
    }

    public static void openFriends(Activity activity) {
        activity.startActivity(new Intent(activity, FriendsActivity.class));
    }

    /**
     * The basic details form that leads into the customer-service chat.
     */
    public static void openPrepare(Activity activity) {
        // TableActivity fills its form from the cached user in initViews and reads that user's
        // fields, so a user must be cached before this is called.
        activity.startActivity(new Intent(activity, TableActivity.class));
    }

    /**
     * The picked city comes back as the "area" extra.
     */
    public static void openDoctorArea(Activity activity, int requestCode) {
        // requestCode comes back unchanged to the caller's onActivityResult with the result, so
        // each caller picks a code it does not use for another request.
        activity.startActivityForResult(new Intent(activity, PatientDoctorAreaActivity.class), requestCode);
    }

    public static void openSettings(Activity activity) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }

    public static void openAddFriends(Activity activity) {
        activity.startActivity(new Intent(activity, AddFriendsActivity.class));
    }
}
