/*
 * Finishes AddCaseActivity after the case's first item is saved, returning the whole case with
 * that item attached.
 */
package com.briverex.wisdom.workbench;

import android.app.Activity;
import android.content.Intent;

import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.http.api.CaseItem;
import com.briverex.wisdom.http.api.WisdomCase;
import com.briverex.wisdom.util.ToastUtils;

class CaseSubmitCallback extends ApiClient.ResultCallback<CaseItem> {
	final AddCaseActivity activity;
	/**
	 * The case is passed in by the caller; its caseItems list is changed when the item comes back.
	 */
	final WisdomCase wisdomCase;

	CaseSubmitCallback(AddCaseActivity activity, WisdomCase wisdomCase) {
		this.activity = activity;
		this.wisdomCase = wisdomCase;
	}

	@Override
	public void onResult(Result<CaseItem> result) {
		activity.hideLoading();
		if (result.isSuccess()) {
			Intent intent = new Intent();
			// The returned item is appended to the case before it is put in the intent, so the
			// caller receives the case already holding its new item.
			wisdomCase.caseItems.add(result.getData());
			intent.putExtra("wisdom_case", wisdomCase);
			activity.setResult(Activity.RESULT_OK, intent);
			activity.finish();
		} else {
			ToastUtils.showToast(activity, result.getMessage());
		}
	}
}
