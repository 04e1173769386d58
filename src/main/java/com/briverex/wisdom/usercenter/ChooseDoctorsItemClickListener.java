/*
 * Forwards a tap on a doctor row to ChooseDoctorsActivity.onItemClick with the row position; the
 * injector reference is stored but not used here.
 */
package com.briverex.wisdom.usercenter;

import android.view.View;
import android.widget.AdapterView;

class ChooseDoctorsItemClickListener implements AdapterView.OnItemClickListener {
    final ChooseDoctorsActivity$$ViewInjector injector;
    final ChooseDoctorsActivity activity;

    ChooseDoctorsItemClickListener(ChooseDoctorsActivity$$ViewInjector injector, ChooseDoctorsActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the position is passed, so the activity maps it to its own data.
        activity.onItemClick(position);
    }
}
