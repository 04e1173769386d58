/*
 * Last guide page: swiping forward marks the guide as seen and opens PatientSplashActivity, and
 * swiping back returns to Guide1.
 */
package com.briverex.wisdom.patient.guide;

import android.content.Intent;
import android.os.Bundle;

import com.briverex.wisdom.R;
import com.briverex.wisdom.patient.home.PatientSplashActivity;

public class Guide2 extends GuideActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide2);
    }

    @Override
    protected Intent nextIntent() {
        // commit writes synchronously, so Guide0 reads true on the next start. goNext calls this
        // method twice, writing the same value each time.
        preferences.edit().putBoolean("isHideGuide", true).commit();
        return new Intent(this, PatientSplashActivity.class);
    }

    @Override
    protected Intent previousIntent() {
        return new Intent(this, Guide1.class);
    }
}
