/*
 * Middle guide page: a left swipe leads to Guide2 and a right swipe back to Guide0, with swipe
 * detection and navigation done by GuideActivity.
 */
package com.briverex.wisdom.patient.guide;

import android.content.Intent;
import android.os.Bundle;

import com.briverex.wisdom.R;

public class Guide1 extends GuideActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide1);
    }

    @Override
    protected Intent nextIntent() {
        return new Intent(this, Guide2.class);
    }

    @Override
    protected Intent previousIntent() {
        return new Intent(this, Guide0.class);
    }
}
