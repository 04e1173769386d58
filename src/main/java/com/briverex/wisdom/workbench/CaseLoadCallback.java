/*
 * Fills the case grid when the case list request succeeds, replacing whatever items the adapter
 * held. A failed result is ignored, so the grid keeps its previous contents.
 */
package com.briverex.wisdom.workbench;

import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.http.api.WisdomCase;

import java.util.List;

class CaseLoadCallback extends ApiClient.ResultCallback<List<WisdomCase>> {
    final CaseActivity activity;

    CaseLoadCallback(CaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result<List<WisdomCase>> result) {
        if (result.isSuccess())
            activity.gridAdapter.setItems(result.getData());
    }
}
