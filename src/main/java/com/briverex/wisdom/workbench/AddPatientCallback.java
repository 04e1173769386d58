/*
 * Ends the patient screen with RESULT_OK when the add-patient request succeeds; otherwise it stays
 * open and shows the server's message.
 */
package com.briverex.wisdom.workbench;

import android.app.Activity;

import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.http.api.ErrorResult;
import com.briverex.wisdom.util.ToastUtils;

class AddPatientCallback extends ApiClient.ResultCallback<ErrorResult>{
  final PatientsDetailActivity activity;

  AddPatientCallback(PatientsDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(Result<ErrorResult> result) {
    // The indicator is hidden before branching, so it clears whether the request succeeds or
    // fails.
    activity.hideLoading();
    if (result.isSuccess()) {
      // No data is put in the result; the caller learns only that the add went through.
      activity.setResult(Activity.RESULT_OK);
      activity.finish();
    } else {
      ToastUtils.showToast(activity, result.getMessage());
    }
  }
}
