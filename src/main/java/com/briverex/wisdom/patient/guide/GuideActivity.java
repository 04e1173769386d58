/*
 * Base for the swipeable guide pages: it makes each page full screen, opens the shared
 * "patient_guide" preferences, and turns a horizontal swipe into a move to the next or previous
 * page. Subclasses supply the target intents and may return null to block a direction. Each move
 * starts the target page with a slide animation and finishes the current one.
 */
package com.briverex.wisdom.patient.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import com.briverex.wisdom.R;

public abstract class GuideActivity extends Activity {
    /**
     * X positions of the last press and release, truncated from float to int.
     */
    int startX, endX;
    protected SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature below must precede setContentView, and subclasses call
        // setContentView only after this method returns, which keeps that order.
        super.onCreate(savedInstanceState);

        //设置全屏,隐藏状态栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        preferences = getSharedPreferences("patient_guide", Context.MODE_PRIVATE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) event.getX();
                break;
            case MotionEvent.ACTION_UP:
                endX = (int) event.getX();
                // A rightward swipe (down at 100, up at 300) goes back. Anything else goes
                // forward, including a tap where both positions are equal.
                if (endX > startX) {// 上一个
                    goPrevious();
                } else {
                    goNext();
                }
                break;
            default:
                break;
        }
        // Returning true for every event consumes the DOWN event, so the UP event of the same
        // gesture is still delivered here.
        return true;
    }

    private void goNext() {
        if (nextIntent() == null) {
            return;
        }
        startActivity(nextIntent());
        //activity滑动切换动画
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
        // Finishing the current page stops guide pages from piling up in the back stack.
        finish();
    }

    private void goPrevious() {
        if (previousIntent() == null) {
            return;
        }
        startActivity(previousIntent());
        //activity滑动切换动画
        overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        finish();
    }

    protected abstract Intent nextIntent();

    protected abstract Intent previousIntent();
}
