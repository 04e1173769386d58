/*
 * Reuses the BaseLoginActivity phone-number screen under the title "修改手机号" and sends the user on
 * to ChangeMobileActivitySecurityCodeActivity for the code step.
 */
package com.briverex.wisdom.usercenter;

import android.content.Intent;
import android.os.Bundle;

import com.briverex.wisdom.login.BaseLoginActivity;

public class ChangeMobileActivity extends BaseLoginActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTvTitle.setText("修改手机号");
    }

    @Override
    public Intent getSecurityCodeIntent() {
        return new Intent(this, ChangeMobileActivitySecurityCodeActivity.class);
    }
}
