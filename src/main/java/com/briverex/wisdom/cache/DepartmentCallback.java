/*
 * Receives the department list, stores it through DaoManager only on success, then reports its
 * step as finished to the owning HospitalSyncManager.
 */
package com.briverex.wisdom.cache;

import com.briverex.wisdom.dao.Department;
import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;

import java.util.List;

class DepartmentCallback extends ApiClient.ResultCallback<List<Department>> {
    final HospitalSyncManager owner;

    DepartmentCallback(HospitalSyncManager owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onResult(Result<List<Department>> result) {
        if (result.isSuccess()) {
            DaoManager.saveDepartments(result.getData());
        }
        // The flag is set even on failure, so a failed request still counts as finished.
        owner.departmentsLoaded = true;
        owner.checkDone();
    }

}
