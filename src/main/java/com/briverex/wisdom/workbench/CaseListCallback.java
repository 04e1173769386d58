/*
 * Fills the case list adapter of PatientsDetailActivity from a successful case-list reply.
 */
package com.briverex.wisdom.workbench;

import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.http.api.WisdomCase;

import java.util.List;

class CaseListCallback extends ApiClient.ResultCallback<List<WisdomCase>>{
  final PatientsDetailActivity activity;

  CaseListCallback(PatientsDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(Result<List<WisdomCase>> result) {
    // On failure the adapter keeps what it held before and no message is shown.
    if (result.isSuccess()){
      activity.caseAdapter.setItems(result.getData());
    }
  }
}
