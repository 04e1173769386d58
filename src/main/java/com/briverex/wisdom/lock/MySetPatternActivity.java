/*
 * Records a new lock pattern. The library hands over the drawn cells, which are hashed to SHA-1
 * and written straight to preferences, and then the activity reports RESULT_OK and closes. The
 * hash is also kept in firstPattern. A later result for request code 513 saves it again when OK,
 * or just closes on any other result.
 */
package com.briverex.wisdom.lock;

import android.content.Intent;

import com.briverex.wisdom.app.SharedPrefs;

import java.util.List;

import me.zhanghai.android.patternlock.PatternView;
import me.zhanghai.android.patternlock.PatternUtils;
import me.zhanghai.android.patternlock.SetPatternActivity;

public class MySetPatternActivity extends SetPatternActivity {

    private String firstPattern;

    @Override
    protected void onSetPattern(List<PatternView.Cell> pattern) {
        firstPattern = PatternUtils.patternToSha1String(pattern);
        // The stored PIN is read here but its value is not used
        SharedPrefs.getPinCode(this);
        savePattern(firstPattern);
    }

    private void savePattern(String pattern) {
        SharedPrefs.setLockPattern(this, pattern);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 513) {
            if (resultCode == RESULT_OK) {
                savePattern(firstPattern);
            } else {
                finish();
            }
        }
    }
}
