/*
 * PIN screen with two modes, chosen from the PIN read in onCreate. With a PIN already stored, only
 * the first field is shown, and OK checks the entry against that PIN, returning RESULT_OK on a
 * match. With none stored, both fields are shown, and OK saves the entry once the two fields
 * agree. Views are bound by ButterKnife, so inject must run after setContentView and before any
 * field is used.
 */
package com.briverex.wisdom.lock;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.briverex.wisdom.R;
import com.briverex.wisdom.app.SharedPrefs;
import com.briverex.wisdom.base.BaseActivity;
import com.briverex.wisdom.util.ToastUtils;

public class SetPinCodeActivity extends BaseActivity {

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.layout_toolbar)
    RelativeLayout mLayoutToolbar;
    @InjectView(R.id.et_input_pin)
    EditText mEtInputPin;
    @InjectView(R.id.tv_confirm_pin)
    TextView mTvConfirmPin;
    @InjectView(R.id.et_confirm_pin)
    EditText mEtConfirmPin;

    /**
     * Read once in onCreate; an empty or null value selects first-time setup mode for the rest of
     * the activity's life.
     */
    private String storedPin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pin_code);
        ButterKnife.inject(this);
        setSupportActionBar(mToolbar);

        storedPin = SharedPrefs.getPinCode(this);
        boolean modify = !TextUtils.isEmpty(storedPin);
        mTvConfirmPin.setVisibility(modify ? View.GONE : View.VISIBLE);
        mEtConfirmPin.setVisibility(modify ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Back does nothing during first-time setup, so this screen cannot be dismissed with back
        // until a PIN exists.
        if (!TextUtils.isEmpty(storedPin)) {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.btn_ok)
    void onOkClick() {
        String firstPIN = mEtInputPin.getText().toString();
        if (!TextUtils.isEmpty(storedPin)) {
            // Plain string comparison: with 1234 stored, entering 1234 finishes with RESULT_OK,
            // while 12345 only shows a toast.
            if (firstPIN.equals(storedPin)) {
                setResult(RESULT_OK);
                finish();
            } else {
                ToastUtils.showToast(this, "PIN码错误");
            }
        } else {
            // An empty PIN is not stored, since the next visit would treat it as no PIN.
            if (TextUtils.isEmpty(firstPIN)) {
                ToastUtils.showToast(this, "请输入PIN码");
            } else if (firstPIN.equals(mEtConfirmPin.getText().toString())) {
                SharedPrefs.setPinCode(this, firstPIN);
                setResult(RESULT_OK);
                finish();
            } else {
                ToastUtils.showToast(this, "两次输入的PIN码不一致");
            }
        }
    }
}
