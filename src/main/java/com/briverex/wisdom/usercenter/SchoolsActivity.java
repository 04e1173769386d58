/*
 * Lists the schools fetched from the server in the shared choosing screen and returns the one
 * picked to the caller under the "school" extra with RESULT_OK.
 */
package com.briverex.wisdom.usercenter;

import android.content.Intent;
import android.os.Bundle;

import com.briverex.wisdom.dao.School;
import com.briverex.wisdom.http.ApiClient;

public class SchoolsActivity extends BaseChooseActivity {
	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mTvTitle.setText("学校");
		showLoading(true);
		ApiClient.getInstance().getService().getSchools(new SchoolsCallback(this));
	}

	/**
	 * Items that are not a School are ignored, and the screen stays open.
	 */
	@Override protected void onItemChosen(Object item) {
		if (item instanceof School) {
			Intent intent = new Intent();
			intent.putExtra("school", (School) item);
			setResult(RESULT_OK, intent);
			finish();
		}
	}

}
