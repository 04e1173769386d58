package com.briverex.wisdom.base;

import android.app.AlertDialog;
import android.os.Handler;

import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.http.api.ErrorResult;
import com.briverex.wisdom.util.ToastUtils;

/**
 * Handles the talk response. On success the flag stays set until the notice is closed; on
 * failure it clears after 2 seconds and the server message is shown.
 */
class CallResponseCallback extends ApiClient.ResultCallback<ErrorResult> {
    final CallClickListener parent;

    CallResponseCallback(CallClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Result<ErrorResult> result) {
        if (result.isSuccess()) {
            CallDismissListener dismissListener = new CallDismissListener(this);
            new AlertDialog.Builder(parent.activity)
                    .setMessage("稍后400-000-0000会拨打您的电话\n请保持电话畅通").setPositiveButton("知道了", dismissListener)
                    .setOnCancelListener(dismissListener).create().show();
        } else {
            new Handler().postDelayed(new ResetFromCallRunnable(this), 2000);
            ToastUtils.showToast(parent.activity, result.getMessage());
        }
    }
}
