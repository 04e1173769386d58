/*
 * Undoes the optimistic switch-off of sharing when the server rejects it, then refreshes the case
 * detail list.
 */
package com.briverex.wisdom.workbench;

import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.http.api.ErrorResult;

class ShareDisableFailureCallback extends ApiClient.ResultCallback<ErrorResult> {
  final ShareToggleListener parent;

  ShareDisableFailureCallback(ShareToggleListener parent) {
    this.parent = parent;
  }

  @Override public void onResult(Result<ErrorResult> result) {
    if (!result.isSuccess()) {
      // On failure the flag goes back to true, the value it held before the toggle.
      parent.adapter.caseData.canShare = true;
    }
    // The refresh runs on success too, so the toggle always redraws from the current flag.
    parent.adapter.notifyDataSetChanged();
  }
}
