package com.briverex.wisdom.patient.login;

import android.content.Intent;

import com.briverex.wisdom.login.BaseLoginActivity;

/**
 * Phone number screen of the patient login; the code is checked on SecurityCodeActivity.
 */
public class EnterActivity extends BaseLoginActivity {

    @Override
    public Intent getSecurityCodeIntent() {
        return new Intent(this, SecurityCodeActivity.class);
    }
}
