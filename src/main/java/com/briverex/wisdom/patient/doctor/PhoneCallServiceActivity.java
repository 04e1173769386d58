/*
 * Asks the server to have the doctor in user phone the patient about the chosen case. This request
 * needs no picked date, so onCreate hides the date view and sendRequest uses the current time.
 */
package com.briverex.wisdom.patient.doctor;

import android.os.Bundle;
import android.view.View;

import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.util.DateUtils;

/**
 * 医生详情点击电话
 */
public class PhoneCallServiceActivity extends BasePatientServiceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTvDate.setVisibility(View.GONE);
    }

    @Override
    public void sendRequest() {
        // Loading is shown before the call; CallOfferCallback hides it on both outcomes and
        // finishes the screen on success.
        showLoading(true);
        // The date comes from the current time, and the time slot is fixed to "任何时间", meaning any
        // time.
        ApiClient.getInstance().getService().counselorOffers(
                user.hospitalId,
                user.departmentId,
                user.id,
                wisdomCase.id,
                DateUtils.formatIsoDate(System.currentTimeMillis()),"任何时间",
                new CallOfferCallback(this)
        );
    }
}
