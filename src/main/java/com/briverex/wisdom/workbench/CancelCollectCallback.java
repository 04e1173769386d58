/*
 * Handles the reply to an un-collect request for the case shown in CaseDetailActivity, keeping the
 * local flag, other listeners and the menu in step.
 */
package com.briverex.wisdom.workbench;

import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.http.api.ErrorResult;
import com.briverex.wisdom.http.api.event.CollectEvent;
import com.briverex.wisdom.util.ToastUtils;

class CancelCollectCallback extends ApiClient.ResultCallback<ErrorResult> {
  final CaseDetailActivity activity;
  CancelCollectCallback(CaseDetailActivity activity) {
    this.activity = activity;
  }


  @Override
  public void onResult(Result<ErrorResult> result) {
    if (result.isSuccess()) {
        ToastUtils.showToast(activity, "取消收藏成功");
        // The local flag is cleared only after the server confirms, so a failed call leaves the
        // case still marked as collected.
        activity.wisdomCase.isCollected = false;
        // The event carries false, the case id and the "case" type so that other subscribers can
        // drop this case from their collected state.
        de.greenrobot.event.EventBus.getDefault().post(new CollectEvent(false, activity.wisdomCase.id, "case"));
        // Rebuilding the options menu lets the collect action redraw for the new isCollected
        // value.
        activity.supportInvalidateOptionsMenu();
    } else {
        ToastUtils.showToast(activity, result.getMessage());
    }
  }
}
