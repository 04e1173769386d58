/*
 * Animates a ToggleButton by writing its thumb position, border width and border colour fields
 * straight from the spring value. The button's drawing then reads those fields on the next frame.
 */
package com.briverex.wisdom.widget;

import android.graphics.Color;

import com.facebook.rebound.SpringUtil;

/**
 * Each update recomputes thumbX, borderWidth and borderColor from spring.getCurrentValue(), then requests a
 * redraw.
 */
class ToggleSpringListener extends com.facebook.rebound.SimpleSpringListener {

    final ToggleButton toggle;

    ToggleSpringListener(ToggleButton toggle) {
        super();
        this.toggle = toggle;
    }

    @Override
    public void onSpringUpdate(com.facebook.rebound.Spring spring) {
        double value = spring.getCurrentValue();

        // A value of 0 puts the thumb at thumbMinX and 1 puts it at thumbMaxX; a value that
        // overshoots past 1 moves it past thumbMaxX.
        toggle.thumbX = (float) SpringUtil.mapValueFromRangeToRange(value, 0, 1, toggle.thumbMinX, toggle.thumbMaxX);

        // The value is inverted, so the border is widest when off and 10 when fully on. For
        // example, with a maxBorderWidth of 30 and a value of 0.5, the width is 20.
        toggle.borderWidth = (float) SpringUtil.mapValueFromRangeToRange(1 - value, 0, 1, 10, toggle.maxBorderWidth);

        int offBlue = Color.blue(toggle.offColor),
                offRed = Color.red(toggle.offColor),
                offGreen = Color.green(toggle.offColor);
        int onBlue = Color.blue(toggle.onColor),
                onRed = Color.red(toggle.onColor),
                onGreen = Color.green(toggle.onColor);
        int finalBlue = (int) SpringUtil.mapValueFromRangeToRange(value, 0, 1, offBlue, onBlue);
        int finalRed = (int) SpringUtil.mapValueFromRangeToRange(value, 0, 1, offRed, onRed);
        int finalGreen = (int) SpringUtil.mapValueFromRangeToRange(value, 0, 1, offGreen, onGreen);

        // Overshoot can push the spring value below 0 or above 1, which puts a channel outside
        // 0..255, so each channel is clamped before Color.rgb.
        finalBlue = toggle.clamp(finalBlue, 0, 255);
        finalRed = toggle.clamp(finalRed, 0, 255);
        finalGreen = toggle.clamp(finalGreen, 0, 255);

        toggle.borderColor = Color.rgb(finalRed, finalGreen, finalBlue);

        // postInvalidate schedules the redraw on the UI thread, so this works whichever thread
        // delivers the update.
        toggle.postInvalidate();
    }
}
