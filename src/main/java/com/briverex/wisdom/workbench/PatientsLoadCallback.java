/*
 * Appends the patients returned by the server to PatientsActivity's user list and refreshes the
 * grid, or shows the error message.
 */
package com.briverex.wisdom.workbench;

import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.http.api.User;
import com.briverex.wisdom.util.ToastUtils;

import java.util.List;

class PatientsLoadCallback extends ApiClient.ResultCallback<List<User>>{
  final PatientsActivity activity;

  PatientsLoadCallback(PatientsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(Result<List<User>> result) {
    if (result.isSuccess()) {
      // addAll appends rather than replaces, so users already added, such as friend requests, are
      // kept.
      activity.users.addAll(result.getData());
      // The adapter sorts by headerId on this notify, so newly added patients land in their group.
      activity.adapter.notifyDataSetChanged();
    } else {
      ToastUtils.showToast(activity, result.getMessage());
    }
  }
}
