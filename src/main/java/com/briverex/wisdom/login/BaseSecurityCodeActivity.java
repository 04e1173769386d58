/*
 * Security-code entry screen that reuses the login layout, relabelling the field and limiting it
 * to six characters. onCreate starts a 60-second resend countdown, driven by
 * ResendCountdownRunnable posted on the resend view. Confirming the resend dialog asks the server
 * for a new code, and a successful reply restarts the countdown. The entered code and the number
 * from the mobile_number extra go to verifyCode(), which subclasses implement.
 */
package com.briverex.wisdom.login;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.briverex.wisdom.R;
import com.briverex.wisdom.base.BaseActivity;

public abstract class BaseSecurityCodeActivity extends BaseActivity {

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.et_phone_number)
    EditText mEtPhoneNumber;
    @InjectView(R.id.tv_sent_again)
    TextView mTvSentAgain;
    @InjectView(R.id.tv_next_step)
    TextView mTvNextStep;
    @InjectView(R.id.tv_prefix)
    TextView mTvPrefix;
    /**
     * Defaults to true when the starting intent has no is_login extra, unlike BaseLoginActivity,
     * where the default is false.
     */
    protected boolean isLogin;
    String mobileNumber;
    /**
     * Wall-clock time in milliseconds of the latest countdown start; the countdown runnable
     * measures elapsed seconds from it.
     */
    long lastSendTime;

    /**
     * A single shared runnable, so a restart reposts the same object, and its removeCallbacks call
     * drops any tick still pending.
     */
    private Runnable countdownTask = new ResendCountdownRunnable(this);

    // Give the helper classes of this package access to the private methods below
    static void toggleSentAgain(BaseSecurityCodeActivity activity, boolean enabled) {
        activity.setSentAgainEnabled(enabled);
    }

    static void restartCountdown(BaseSecurityCodeActivity activity) {
        activity.startCountdown();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        isLogin = getIntent().getBooleanExtra("is_login", true);
        ButterKnife.inject(this);
        setSupportActionBar(mToolbar);
        mobileNumber = getIntent().getStringExtra("mobile_number");
        mTvPrefix.setText(R.string.security_code);
        mEtPhoneNumber.setHint(R.string.please_input_security_code);
        int length = 6;
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(length);
        // Replaces the field's filters with a six-character length limit, so longer input is cut
        // off as it is typed.
        mEtPhoneNumber.setFilters(new InputFilter[]{lengthFilter});
        mTvSentAgain.setVisibility(View.VISIBLE);
        // Resend stays disabled and greyed until the countdown reaches zero.
        setSentAgainEnabled(false);
        startCountdown();
    }

    @OnTextChanged(R.id.et_phone_number)
    void onSecurityCodeChange(Editable text) {
        // Any non-empty code enables next step; the six-character cap comes from the filter set in
        // onCreate.
        mTvNextStep.setEnabled(text.length() > 0);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Posting defers the keyboard request to a later pass of the main loop, once the field is
        // attached.
        mEtPhoneNumber.post(new ShowKeyboardRunnable(this));
    }

    @OnClick(R.id.tv_next_step)
    void onNextClick() {
        String securityCode = mEtPhoneNumber.getText().toString();
        verifyCode(mobileNumber, securityCode);
    }

    public abstract void verifyCode(String mobileNumber, String securityCode);

    @OnClick(R.id.tv_sent_again)
    void onSentAgainClick() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.sent_security_code_alert)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new ResendDialogListener(this))
                .create().show();
    }

    private void setSentAgainEnabled(boolean enabled) {
        mTvSentAgain.setEnabled(enabled);
        mTvSentAgain.setBackgroundResource(enabled ? R.color.main : R.color.color_b2);
    }

    private void startCountdown() {
        lastSendTime = System.currentTimeMillis();
        mTvSentAgain.post(countdownTask);
    }
}
