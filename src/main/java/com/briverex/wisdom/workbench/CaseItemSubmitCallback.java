/*
 * Returns a newly saved case item to the caller of AddCaseItemActivity, or shows the error message
 * and keeps the screen open.
 */
package com.briverex.wisdom.workbench;

import android.app.Activity;
import android.content.Intent;

import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.http.api.CaseItem;
import com.briverex.wisdom.util.ToastUtils;

class CaseItemSubmitCallback extends ApiClient.ResultCallback<CaseItem> {
	final AddCaseItemActivity activity;

	CaseItemSubmitCallback(AddCaseItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Result<CaseItem> result) {
		// The indicator is hidden before branching, so it clears on success and failure alike.
		activity.hideLoading();
		if (result.isSuccess()) {
			Intent intent = new Intent();
			// The server's created item is returned under "case_item" with RESULT_OK, so the
			// caller can add it to its list without reloading.
			intent.putExtra("case_item", result.getData());
			activity.setResult(Activity.RESULT_OK, intent);
			activity.finish();
		} else {
			ToastUtils.showToast(activity, result.getMessage());
		}
	}
}
