package com.briverex.wisdom.lock;

import android.content.Intent;
import android.text.TextUtils;

import com.briverex.wisdom.app.App;
import com.briverex.wisdom.app.SharedPrefs;

import java.util.List;

import me.zhanghai.patternlock.PatternView;
import me.zhanghai.patternlock.c;
import me.zhanghai.patternlock.f;

/**
 * Pattern unlock screen. A forgotten pattern is reset by first passing the PIN screen, then
 * drawing a new pattern.
 */
public class MyLockPatternActivity extends c {

    @Override
    protected boolean a() {
        return false;
    }

    @Override
    protected boolean a(List<PatternView.a_2> pattern) {
        String storedPattern = SharedPrefs.getLockPattern(this);
        return TextUtils.equals(f.d(pattern), storedPattern);
    }

    @Override
    protected void b() {
        startActivityForResult(new Intent(this, SetPinCodeActivity.class), 257);
    }

    @Override
    protected void c() {
        App.getInstance().setExiting(false);
        super.c();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 257 must match the request code started in b().
        if (requestCode == 257 && resultCode == RESULT_OK) {
            startActivity(new Intent(this, MySetPatternActivity.class));
        }
    }
}
