/*
 * Opens PatientsDetailActivity for the tapped patient, telling it whether the user is already the
 * doctor's own patient.
 */
package com.briverex.wisdom.workbench;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.briverex.wisdom.http.api.User;

class PatientItemClickListener implements AdapterView.OnItemClickListener {
    final PatientsActivity activity;

    PatientItemClickListener(PatientsActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is used directly as an index into activity.users, so that list must be in
        // the same order the grid shows.
        User user = activity.users.get(position);
        Intent intent = new Intent(activity, PatientsDetailActivity.class);
        intent.putExtra("user", user);
        // Header 0 is the "my friends" group, so only those users open as the doctor's own
        // patients; users with header 1 or 2 open with false.
        intent.putExtra("is_my_patient", user.headerId == 0);
        activity.startActivity(intent);
    }
}
