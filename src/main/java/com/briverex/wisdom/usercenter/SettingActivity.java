/*
 * Shows the settings screen with the app version and controls for the lock pattern stored in
 * SharedPrefs. Setting a pattern goes straight to MySetPatternActivity when none is stored.
 * Resetting or cancelling first requires passing MyLockPatternActivity, and onActivityResult then
 * either opens the set screen or clears the stored pattern and pin code. After a cancel and after
 * the set screen returns OK, updatePatternViews recomputes the labels and the cancel row's
 * visibility from the stored pattern.
 */
package com.briverex.wisdom.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.briverex.wisdom.R;
import com.briverex.wisdom.app.SharedPrefs;
import com.briverex.wisdom.base.BaseActivity;
import com.briverex.wisdom.lock.MyLockPatternActivity;
import com.briverex.wisdom.lock.MySetPatternActivity;
import com.briverex.wisdom.util.UiUtils;

public class SettingActivity extends BaseActivity {

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.layout_toolbar)
    RelativeLayout mLayoutToolbar;
    @InjectView(R.id.tv_set_pattern)
    TextView mTvSetPattern;
    @InjectView(R.id.tv_cancel_pattern)
    TextView mTvCancelPattern;
    @InjectView(R.id.tv_version)
    TextView mTvVersion;

    /**
     * Request codes that tell onActivityResult which step finished; they must stay distinct from
     * each other.
     */
    static final int REQ_CHECK_PATTERN_BEFORE_SET = 0x702;
    static final int REQ_CHECK_PATTERN_BEFORE_CANCEL = 0x703;
    static final int REQ_SET_PATTERN = 0x704;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Injection must come before setSupportActionBar and the text updates below, which all use
        // injected fields.
        ButterKnife.inject(this);
        setSupportActionBar(mToolbar);
        mTvTitle.setText("设置");

        updatePatternViews();

        String versionName = UiUtils.getVersionName(this);
        mTvVersion.setText("v" + versionName);
    }

    private void updatePatternViews() {
        String pattern = SharedPrefs.getLockPattern(this);
        // A null or empty pattern counts as none. In that case the set row offers to set a
        // password and the cancel row is hidden.
        if (!TextUtils.isEmpty(pattern)) {
            mTvSetPattern.setText("重设密码");
            mTvCancelPattern.setVisibility(View.VISIBLE);
        } else {
            mTvSetPattern.setText("设置密码");
            mTvCancelPattern.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_set_pattern)
    void onSetPatternClick() {
        String pattern = SharedPrefs.getLockPattern(this);
        // With no stored pattern there is nothing to verify, so the set screen opens directly.
        if (TextUtils.isEmpty(pattern)) {
            startActivityForResult(new Intent(SettingActivity.this, MySetPatternActivity.class),
                    REQ_SET_PATTERN);
        } else {
            startActivityForResult(new Intent(SettingActivity.this, MyLockPatternActivity.class),
                    REQ_CHECK_PATTERN_BEFORE_SET);
        }
    }

    @OnClick(R.id.tv_cancel_pattern)
    void onCancelPatternClick() {
        // Cancelling always requires the current pattern first; the clearing itself happens in
        // onActivityResult.
        startActivityForResult(new Intent(SettingActivity.this, MyLockPatternActivity.class),
                REQ_CHECK_PATTERN_BEFORE_CANCEL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed step falls through, leaving the stored pattern and the views as
        // they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQ_CHECK_PATTERN_BEFORE_SET) {
                // A passed check chains into the set screen under REQ_SET_PATTERN, so its result
                // comes back here and refreshes the views.
                startActivityForResult(new Intent(SettingActivity.this, MySetPatternActivity.class),
                        REQ_SET_PATTERN);
            } else if (requestCode == REQ_CHECK_PATTERN_BEFORE_CANCEL) {
                // The pattern and the pin code are cleared together, and only after the current
                // pattern has been confirmed.
                SharedPrefs.setLockPattern(this, null);
                SharedPrefs.setPinCode(this, null);
                updatePatternViews();
            } else if (requestCode == REQ_SET_PATTERN) {
                updatePatternViews();
            }
        }
    }

}
