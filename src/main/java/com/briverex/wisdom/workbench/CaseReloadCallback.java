/*
 * Handles a repeated case list request the same way as the load callback: success replaces the
 * grid items with the new list, and failure leaves the grid unchanged.
 */
package com.briverex.wisdom.workbench;

import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.http.api.WisdomCase;

import java.util.List;

class CaseReloadCallback extends ApiClient.ResultCallback<List<WisdomCase>> {
    final CaseActivity activity;

    CaseReloadCallback(CaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result<List<WisdomCase>> result) {
        if (result.isSuccess()) {
            activity.gridAdapter.setItems(result.getData());
        }
    }
}
