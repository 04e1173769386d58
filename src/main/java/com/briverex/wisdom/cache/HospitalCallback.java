/*
 * Receives the hospital list, saves it through DaoManager only on success, then tells the owning
 * HospitalSyncManager that hospitals are done.
 */
package com.briverex.wisdom.cache;

import com.briverex.wisdom.dao.Hospital;
import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;

import java.util.List;

class HospitalCallback extends ApiClient.ResultCallback<List<Hospital>> {

    final  HospitalSyncManager owner;

    HospitalCallback(HospitalSyncManager owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onResult(Result<List<Hospital>> result) {
        if (result.isSuccess()) {
            DaoManager.saveHospitals(result.getData());
        }
        // Set even on failure, so an error does not keep the listener waiting.
        owner.hospitalsLoaded = true;
        owner.checkDone();
    }

}
