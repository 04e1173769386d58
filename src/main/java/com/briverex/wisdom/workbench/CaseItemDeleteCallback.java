/*
 * Handles the reply to a case item delete request sent from the confirmation dialog. Success
 * removes the matching item from the shown case and refreshes the list; failure shows the server
 * message.
 */
package com.briverex.wisdom.workbench;

import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.http.api.CaseItem;
import com.briverex.wisdom.http.api.ErrorResult;
import com.briverex.wisdom.util.ToastUtils;

class CaseItemDeleteCallback extends ApiClient.ResultCallback<ErrorResult> { // 病例条目删除回调
    final CaseItemDeleteListener owner;

    CaseItemDeleteCallback(CaseItemDeleteListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Result<ErrorResult> result) {
        if (result.isSuccess()) {
            ToastUtils.showToast(owner.owner.activity, "删除成功");
            // Items are matched by id, and only the first match is removed. Breaking right after
            // the removal keeps the loop from advancing over the changed list.
            for (CaseItem caseItem : owner.owner.activity.wisdomCase.caseItems) {
                if (caseItem.id.equals(((CaseItem) owner.item).id)) {
                    owner.owner.activity.wisdomCase.caseItems.remove(caseItem);
                    break;
                }
            }
            owner.owner.activity.adapter.notifyDataSetChanged();
        } else {
            ToastUtils.showToast(owner.owner.activity, result.getMessage());
        }

    }
}
