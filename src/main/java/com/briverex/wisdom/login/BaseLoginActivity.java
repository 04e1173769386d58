/*
 * Subclasses supply only getSecurityCodeIntent(). This class inflates the shared login layout,
 * binds its views, and switches the title to the registration text unless the intent carries
 * is_login set to true. The next-step button is enabled only for an 11-character number. A click
 * shows a loading indicator and requests a code, and SendCodeCallback then starts the code screen
 * with request code 16.
 */
package com.briverex.wisdom.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.briverex.wisdom.R;
import com.briverex.wisdom.base.BaseActivity;
import com.briverex.wisdom.http.ApiClient;

/**
 * Phone number entry shared by login and registration. After a successful code request it opens
 * the screen returned by getSecurityCodeIntent().
 */
public abstract class BaseLoginActivity extends BaseActivity {

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.tv_title)
    protected TextView mTvTitle;
    @InjectView(R.id.layout_toolbar)
    RelativeLayout mLayoutToolbar;
    @InjectView(R.id.tv_prefix)
    TextView mTvPrefix;
    @InjectView(R.id.et_phone_number)
    EditText mEtPhoneNumber;
    @InjectView(R.id.tv_sent_again)
    TextView mTvSentAgain;
    @InjectView(R.id.tv_next_step)
    TextView mTvNextStep;
    /**
     * Optional extra copied from the starting intent and forwarded unchanged by SendCodeCallback;
     * it is null when the extra is absent.
     */
    String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.inject(this);
        setSupportActionBar(mToolbar);
        path = getIntent().getStringExtra("path");
        if (!getIntent().getBooleanExtra("is_login", false)) {
            mTvTitle.setText("注册");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 16 matches the request code used in SendCodeCallback, so a code screen that finishes
        // with RESULT_OK closes this screen too.
        if (resultCode == RESULT_OK && requestCode == 16) {
            finish();
        }
    }

    @OnTextChanged(R.id.et_phone_number)
    void onPhoneNumTextChange(CharSequence text, int start, int before, int count) {
        // Only the length is checked: eleven characters enable the button, ten or twelve disable
        // it, and the characters themselves are not validated.
        mTvNextStep.setEnabled(text.length() == 11);
    }

    @OnClick(R.id.tv_next_step)
    void onNextClick() {
        String phoneNumber = mEtPhoneNumber.getText().toString();
        showLoading(true);
        ApiClient.getInstance().getSecurityCode(phoneNumber, new SendCodeCallback(this, phoneNumber));
    }

    public abstract Intent getSecurityCodeIntent();
}
