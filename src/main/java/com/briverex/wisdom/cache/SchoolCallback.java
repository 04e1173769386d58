/*
 * Receives the school list, saves it through DaoManager only on success, then tells the owning
 * HospitalSyncManager that schools are done.
 */
package com.briverex.wisdom.cache;

import com.briverex.wisdom.dao.School;
import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;

import java.util.List;

class SchoolCallback extends ApiClient.ResultCallback<List<School>> {

    final  HospitalSyncManager owner;

    SchoolCallback(HospitalSyncManager owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onResult(Result<List<School>> result) {
        if (result.isSuccess()) {
            DaoManager.saveSchools(result.getData());
        }
        // Set even on failure, so an error does not keep the listener waiting.
        owner.schoolsLoaded = true;
        owner.checkDone();
    }

}
