/*
 * Unlock screen built on the pattern-lock library's confirm activity. A drawn pattern is hashed to
 * a SHA-1 string and compared with the one kept in preferences. A correct pattern clears the app's
 * exiting flag before the library's own confirmation runs. "Forgot" first sends the user to PIN
 * verification with request code 257, and only a successful result there opens the set-pattern
 * screen.
 */
package com.briverex.wisdom.lock;

import android.content.Intent;
import android.text.TextUtils;

import com.briverex.wisdom.app.App;
import com.briverex.wisdom.app.SharedPrefs;

import java.util.List;

import me.zhanghai.android.patternlock.PatternView;
import me.zhanghai.android.patternlock.ConfirmPatternActivity;
import me.zhanghai.android.patternlock.PatternUtils;

public class MyLockPatternActivity extends ConfirmPatternActivity {

    @Override
    protected boolean isStealthModeEnabled() {
        // Returning false keeps the drawn path visible while the user draws.
        return false;
    }

    @Override
    protected boolean isPatternCorrect(List<PatternView.Cell> pattern) {
        String storedPattern = SharedPrefs.getLockPattern(this);
        // Only hashes are compared, so the saved value must use the same patternToSha1String
        // encoding, which MySetPatternActivity writes.
        return TextUtils.equals(PatternUtils.patternToSha1String(pattern), storedPattern);
    }

    @Override
    protected void onForgotPassword() {
        startActivityForResult(new Intent(this, SetPinCodeActivity.class), 257);
    }

    @Override
    protected void onConfirmed() {
        // The flag is reset before the superclass completes the confirmation, so it is already
        // false afterwards.
        App.getInstance().setExiting(false);
        super.onConfirmed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 257 must match the request code started in onForgotPassword().
        if (requestCode == 257 && resultCode == RESULT_OK) {
            startActivity(new Intent(this, MySetPatternActivity.class));
        }
    }
}
