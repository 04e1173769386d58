/*
 * Passes row clicks in the doctor list to the activity's onListItemClick, with the same parent,
 * view, position and id. Unlike the button listeners, it is a plain item listener with no
 * debounce.
 */
package com.briverex.wisdom.patient.home;

import android.view.View;
import android.widget.AdapterView;

class DoctorListItemClickListener implements AdapterView.OnItemClickListener {
    final PatientDoctorActivity$$ViewInjector injector;
    final PatientDoctorActivity activity;

    DoctorListItemClickListener(PatientDoctorActivity$$ViewInjector injector, PatientDoctorActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.onListItemClick(parent,view,position,id);

    }
}
