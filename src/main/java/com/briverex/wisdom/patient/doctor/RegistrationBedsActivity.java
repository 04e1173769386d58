/*
 * Requests a bed offer for the doctor in user, with the date from dateCalendar and the chosen case
 * id. Here the date goes before the case id, unlike in the phone call request.
 */
package com.briverex.wisdom.patient.doctor;

import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.util.DateUtils;

public class RegistrationBedsActivity extends BasePatientServiceActivity {

    @Override
    public void sendRequest() {
        ApiClient.getInstance().getService().patientBedOffers(
                user.hospitalId,
                user.departmentId,
                user.id,
                DateUtils.formatIsoDate(dateCalendar.getTimeInMillis()),
                wisdomCase.id,
                new RegistrationBedsCallback(this)
        );
    }
}
