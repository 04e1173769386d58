/*
 * Lists departments for the hospital_id extra and returns the picked Department to the caller
 * under "DEP" with RESULT_OK. The special id "choose_all" loads all departments through
 * ChooseDepartmentsCallback. Any other id loads that hospital's departments through
 * ChooseDepartmentsReloadCallback.
 */
package com.briverex.wisdom.usercenter;

import android.content.Intent;
import android.os.Bundle;

import com.briverex.wisdom.dao.Department;
import com.briverex.wisdom.http.ApiClient;

public class ChooseDepartmentsActivity extends BaseChooseActivity {

    private String hospitalId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTvTitle.setText("科室");
        hospitalId = getIntent().getStringExtra("hospital_id");

        showLoading(true);
        // hospital_id must be present, because equals is called on it directly.
        if (hospitalId.equals("choose_all"))
            ApiClient.getInstance().getService().getAllDepartments(new ChooseDepartmentsCallback(this));
        else
            ApiClient.getInstance().getService().getDepartments(hospitalId, new ChooseDepartmentsReloadCallback(this));
    }

    @Override
    protected void onItemChosen(Object item) {
        // Anything other than a Department leaves the screen open, and so does null, since
        // instanceof is false for null.
        if (item != null && item instanceof Department) {
            Intent intent = new Intent();
            intent.putExtra("DEP", (Department) item);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
