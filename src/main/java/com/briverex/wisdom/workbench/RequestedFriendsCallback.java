/*
 * Adds the users who sent friend requests to PatientsActivity's list under the request header, or
 * shows the error message.
 */
package com.briverex.wisdom.workbench;

import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.http.api.User;
import com.briverex.wisdom.util.ToastUtils;

import java.util.List;

class RequestedFriendsCallback extends ApiClient.ResultCallback<List<User>>{
  final PatientsActivity activity;

  RequestedFriendsCallback(PatientsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(Result<List<User>> result) {
    if (result.isSuccess()) {
      List<User> friends = result.getData();
      for (User friend : friends) {
        // Setting headerId to 1 places each user in the friend-request group when the adapter
        // sorts, and makes the item click open them with is_my_patient false.
        friend.headerId = 1;
        activity.users.add(friend);
      }
      // One notify after the loop sorts and redraws once rather than once per user.
      activity.adapter.notifyDataSetChanged();
    } else {
      ToastUtils.showToast(activity, result.getMessage());
    }
  }
}
