/*
 * Handles the reply to deleting the case shown in CaseDetailActivity: it announces the deletion
 * and closes the screen, or shows the error.
 */
package com.briverex.wisdom.workbench;

import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.http.api.ErrorResult;
import com.briverex.wisdom.http.api.event.DeleteCaseEvent;
import com.briverex.wisdom.util.ToastUtils;

class DeleteCaseCallback extends ApiClient.ResultCallback<ErrorResult> {
  final CaseDetailActivity activity;

  DeleteCaseCallback(CaseDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(Result<ErrorResult> result) {
    if (result.isSuccess()) {
      ToastUtils.showToast(activity, "删除成功");
      // The event is posted before finish so that screens listing this case can drop it by id; the
      // id is read while the activity still holds the case.
      de.greenrobot.event.EventBus.getDefault().post(new DeleteCaseEvent(activity.wisdomCase.id));
      activity.finish();
    } else {
      ToastUtils.showToast(activity, result.getMessage());
    }
  }
}
