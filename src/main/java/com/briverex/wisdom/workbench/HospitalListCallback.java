/*
 * Passes the hospital list to the case list activity's dataLoader when the request succeeds. On
 * failure nothing is set, and the loader keeps any earlier data.
 */
package com.briverex.wisdom.workbench;

import com.briverex.wisdom.dao.Hospital;
import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;

import java.util.List;

class HospitalListCallback extends ApiClient.ResultCallback<List<Hospital>> {
    final CaseActivity activity;

    HospitalListCallback(CaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result<List<Hospital>> result) {
        if (result.isSuccess())
            activity.dataLoader.setData(result.getData());
    }
}
