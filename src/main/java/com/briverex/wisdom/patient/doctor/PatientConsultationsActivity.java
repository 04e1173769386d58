/*
 * Sends a consultation request for the doctor in user, dated from the picked dateCalendar and
 * carrying the chosen case. ConsultationsCallback closes the screen on success.
 */
package com.briverex.wisdom.patient.doctor;

import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.util.DateUtils;

/**
 * 医生详情点击会诊
 */
public class PatientConsultationsActivity extends BasePatientServiceActivity {

    @Override
    public void sendRequest() {
        // The fixed "一级" argument goes out unchanged on every request.
        ApiClient.getInstance().getService().consultations(
                user.hospitalId,
                user.departmentId,
                user.id,
                DateUtils.formatIsoDate(dateCalendar.getTimeInMillis()),"一级", wisdomCase.id,
                new ConsultationsCallback(this)
        );
    }
}
