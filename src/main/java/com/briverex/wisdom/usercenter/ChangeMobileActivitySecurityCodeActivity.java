/*
 * Sends the number and security code to ApiClient.loginDoctor, with a ChangeMobileCallback bound
 * to this activity handling the result.
 */
package com.briverex.wisdom.usercenter;

import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.login.BaseSecurityCodeActivity;

public class ChangeMobileActivitySecurityCodeActivity extends BaseSecurityCodeActivity {

    @Override
    public void verifyCode(String number, String securityCode) {
        ApiClient.getInstance().loginDoctor(number, securityCode,
                new ChangeMobileCallback(this));
    }
}
