/*
 * Sends a registration offer request for the doctor in user, with the dateCalendar date in ISO
 * form and the chosen case id. RegistrationOffersCallback handles the reply.
 */
package com.briverex.wisdom.patient.doctor;

import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.util.DateUtils;

public class RegistrationOffersActivity extends BasePatientServiceActivity {

    @Override
    public void sendRequest() {
        ApiClient.getInstance().getService().registrationOffers(
                user.hospitalId,
                user.departmentId,
                user.id,
                DateUtils.formatIsoDate(dateCalendar.getTimeInMillis()),
                wisdomCase.id,
                new RegistrationOffersCallback(this)
        );
    }
}
