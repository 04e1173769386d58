/*
 * Turns the server's reply to a create-case request into either a hand-off of the new case to
 * AddCaseActivity or an error toast.
 */
package com.briverex.wisdom.workbench;

import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.http.api.WisdomCase;
import com.briverex.wisdom.util.ToastUtils;

class AddCaseCallback extends ApiClient.ResultCallback<WisdomCase>{
  final AddCaseActivity activity;

  AddCaseCallback(AddCaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(Result<WisdomCase> result) {
    // On success the loading indicator is not hidden here; onCaseCreated receives the created case
    // and carries on from there.
    if (result.isSuccess()) {
      activity.onCaseCreated(result.getData());
    } else {
      // The failure path must hide the loading indicator itself, because no other code in this
      // callback clears it.
      activity.hideLoading();
      ToastUtils.showToast(activity, result.getMessage());
    }
  }
}
