/*
 * First guide page. If the guide was already completed, it opens PatientSplashActivity and
 * finishes. Otherwise it shows its layout, and a left swipe leads to Guide1.
 */
package com.briverex.wisdom.patient.guide;

import android.content.Intent;
import android.os.Bundle;

import com.briverex.wisdom.R;
import com.briverex.wisdom.patient.home.PatientSplashActivity;

/**
 * 首次点击进入的引导页
 */
public class Guide0 extends GuideActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guide2 writes this flag when the user leaves the last page. It defaults to false, so
        // with no stored value the guide is shown.
        boolean isHide = preferences.getBoolean("isHideGuide", false);
        if (isHide) {
            startActivity(new Intent(this, PatientSplashActivity.class));
            finish();
        }
        setContentView(R.layout.activity_guide0);
    }

    @Override
    protected Intent nextIntent() {
        return new Intent(this, Guide1.class);
    }

    @Override
    protected Intent previousIntent() {
        // No page comes before this one, so goPrevious returns early and right swipes do nothing
        // here.
        return null;
    }
}
