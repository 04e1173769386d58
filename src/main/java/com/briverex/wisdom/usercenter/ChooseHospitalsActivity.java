/*
 * Lists hospitals and returns the picked one under "HOSPITAL" with RESULT_OK. With is_all set, it
 * always fetches every hospital from the server. Otherwise it reads the local Hospital table,
 * filtered by the optional area extra, and falls back to the server through
 * ChooseHospitalsCacheCallback when that read is empty.
 */
package com.briverex.wisdom.usercenter;

import android.content.Intent;
import android.os.Bundle;

import com.briverex.wisdom.app.App;
import com.briverex.wisdom.cache.DaoManager;
import com.briverex.wisdom.dao.Hospital;
import com.briverex.wisdom.dao.HospitalDao;
import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.api.City;

import java.util.ArrayList;
import java.util.List;

public class ChooseHospitalsActivity extends BaseChooseActivity {

    private final List<Hospital> hospitals = new ArrayList<>();
    City area = null;
    private boolean showAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTvTitle.setText("医院");

        if (getIntent().hasExtra("area"))
            area = getIntent().getParcelableExtra("area");

        showAll = getIntent().getBooleanExtra("is_all", false);

        // is_all bypasses the local table completely, so its results never come from the cache.
        if (showAll) {
            showLoading(true);
            ApiClient.getInstance().getService().getAllHospitals(new ChooseHospitalsCallback(this));
        } else {
            // use the locally cached hospitals, filtered by area when one is given
            List<Hospital> cachedHospitals = null;
            if (area != null) {
                // Keeps only rows whose Address equals the area name exactly. A hospital whose
                // address contains the name among other text is not matched.
                de.greenrobot.dao.query.QueryBuilder<Hospital> qb = DaoManager.getDaoSession(App.getInstance()).getHospitalDao().queryBuilder();
                qb.where(HospitalDao.Properties.Address.eq(area.getName()));
                cachedHospitals = qb.list();
            } else {
                cachedHospitals = DaoManager.getDaoSession(this).getHospitalDao().loadAll();
            }

            // An empty result, whether from an empty table or from no match for the area, triggers
            // a network load.
            if (cachedHospitals != null && cachedHospitals.size() > 0) {
                setItems(cachedHospitals);
            } else {
                showLoading(true);
                ApiClient.getInstance().getHospitals(new ChooseHospitalsCacheCallback(this));
            }
        }
    }

    @Override
    protected void onItemChosen(Object item) {
        // Other item types are ignored and the screen stays open.
        if (item instanceof Hospital) {
            Intent intent = new Intent();
            intent.putExtra("HOSPITAL", (Hospital) item);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
