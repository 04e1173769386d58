package com.briverex.wisdom.patient.login;

import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.login.BaseSecurityCodeActivity;

/**
 * SMS code screen of the patient login; the server logs the patient in, or registers a new one.
 */
public class SecurityCodeActivity extends BaseSecurityCodeActivity {

    @Override
    public void verifyCode(String mobileNumber, String securityCode) {
        showLoading(true);
        ApiClient.getInstance().getService().patientsLogin(mobileNumber, securityCode, new LoginCallback(this));
    }
}
