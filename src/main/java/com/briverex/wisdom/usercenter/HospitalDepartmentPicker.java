/*
 * Keeps the last hospital and department picked on other screens and reports each pick to a
 * PickListener. startHospitalPicker opens ChooseHospitalsActivity with request code 113. The host
 * must forward onActivityResult to handleActivityResult, which reads the "HOSPITAL" extra for code
 * 113 or the "DEP" extra for code 114, stores it, then notifies the listener.
 */
package com.briverex.wisdom.usercenter;

import android.app.Activity;
import android.content.Intent;

import com.briverex.wisdom.dao.Department;
import com.briverex.wisdom.dao.Hospital;

/**
 * 选择医院和科室
 */
public class HospitalDepartmentPicker {
    private PickListener listener;
    private Hospital hospital;
    private Department department;

    public void setListener(PickListener listener) {
        this.listener = listener;
    }

    public Hospital getHospital() {
        return hospital;
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK leave the stored hospital and department unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
            case 113: {
                // Stored even when no listener is set, so getHospital still returns it afterwards.
                hospital = data.getParcelableExtra("HOSPITAL");
                if (listener != null) {
                    listener.onHospitalSelected(hospital);
                }
                break;
            }
            case 114: {
                department = data.getParcelableExtra("DEP");
                if (listener != null) {
                    listener.onDepartmentSelected(department);
                }
                break;
            }
            }
        }
    }

    public void startHospitalPicker(Activity activity) {
        Intent intent = new Intent(activity, ChooseHospitalsActivity.class);
        activity.startActivityForResult(intent, 113);
    }

    public interface PickListener {
        void onHospitalSelected(Hospital hospital);
        void onDepartmentSelected(Department department);
    }
}
