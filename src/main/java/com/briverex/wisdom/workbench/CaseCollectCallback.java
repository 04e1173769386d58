/*
 * Handles the reply to a collect request for the case shown in the detail screen. On success it
 * marks the case collected, broadcasts the change and rebuilds the menu. On failure it only shows
 * the server message.
 */
package com.briverex.wisdom.workbench;

import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.http.api.ErrorResult;
import com.briverex.wisdom.http.api.event.CollectEvent;
import com.briverex.wisdom.util.ToastUtils;

class CaseCollectCallback extends ApiClient.ResultCallback<ErrorResult> { // 收藏回调
    final CaseDetailActivity activity;

    CaseCollectCallback(CaseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result<ErrorResult> result) {
        if (result.isSuccess()) {
            ToastUtils.showToast(activity, "收藏成功");
            // The flag is set before the menu is invalidated, so the rebuilt menu reads the new
            // state.
            activity.wisdomCase.isCollected = true;
            de.greenrobot.event.EventBus.getDefault().post(new CollectEvent(true, activity.wisdomCase.id, "case"));
            activity.supportInvalidateOptionsMenu();
        } else {
            ToastUtils.showToast(activity, result.getMessage());
        }
    }
}
