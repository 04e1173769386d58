/*
 * Turns picker selections on the doctor screen into doctor searches. Picking a hospital searches
 * that hospital with no department. Picking a department searches the hospital currently held by
 * the hospital picker together with that department.
 */
package com.briverex.wisdom.patient.home;

import com.briverex.wisdom.dao.Department;
import com.briverex.wisdom.dao.Hospital;
import com.briverex.wisdom.usercenter.HospitalDepartmentPicker;

class HospitalDepartmentListener implements HospitalDepartmentPicker.PickListener {
    final PatientDoctorActivity activity;

    HospitalDepartmentListener(PatientDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHospitalSelected(Hospital hospital) {
        activity.doctorPicker.startDoctorsByHospitalDepartment(activity, hospital.getId(), null);
    }

    @Override
    public void onDepartmentSelected(Department department) {
        // The hospital id is read from hospitalPicker, so a hospital must already be chosen there
        // before a department is picked.
        activity.doctorPicker.startDoctorsByHospitalDepartment(activity, activity.hospitalPicker.getHospital().id, department.id);
    }
}
