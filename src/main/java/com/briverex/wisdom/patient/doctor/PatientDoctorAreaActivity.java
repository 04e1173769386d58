package com.briverex.wisdom.patient.doctor;

import android.content.Intent;
import android.os.Bundle;

import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.api.City;
import com.briverex.wisdom.usercenter.BaseChooseActivity;

public class PatientDoctorAreaActivity extends BaseChooseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mTvTitle.setText("选择地区");

        // The list arrives asynchronously; CitiesCallback fills the chooser or shows the error
        // message.
        ApiClient.getInstance().getService().getCities(new CitiesCallback(this));
    }

    @Override
    protected void onItemChosen(Object item) {
        // Items that are not a City are ignored. A City ends the screen with RESULT_OK and the
        // "area" extra.
        if (item instanceof City) {
            Intent intent = new Intent();
            intent.putExtra("area", (City) item);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
