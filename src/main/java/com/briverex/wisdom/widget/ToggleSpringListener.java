package com.briverex.wisdom.widget;

import android.graphics.Color;

import com.b.a.m;

/**
 * Each update recomputes thumbX, borderWidth and borderColor from spring.b(), then requests a
 * redraw.
 */
class ToggleSpringListener extends com.b.a.f {

    final ToggleButton toggle;

    ToggleSpringListener(ToggleButton toggle) {
        super();
        this.toggle = toggle;
    }

    @Override
    public void a(com.b.a.g spring) {
        double value = spring.b();

        float thumbOnPercentage = (float) m.a(value, 0, 1, toggle.thumbMinX, toggle.thumbMaxX);

        toggle.thumbX = thumbOnPercentage;

        float borderPercentage = (float) m.a(1 - value, 0, 1, 10, toggle.maxBorderWidth);
        toggle.borderWidth = borderPercentage;

        int offBlue = Color.blue(toggle.offColor),
                offRed = Color.red(toggle.offColor),
                offGreen = Color.green(toggle.offColor);
        int onBlue = Color.blue(toggle.onColor),
                onRed = Color.red(toggle.onColor),
                onGreen = Color.green(toggle.onColor);
        int finalBlue = (int) m.a(1 - value, 0, 1, offBlue, onBlue);
        int finalRed = (int) m.a(1 - value, 0, 1, offRed, onRed);
        int finalGreen = (int) m.a(1 - value, 0, 1, offGreen, onGreen);

        // Channels are held to 0..255 because Color.rgb packs each channel into one byte.
        finalBlue = toggle.clamp(finalBlue, 0, 255);
        finalRed = toggle.clamp(finalRed, 0, 255);
        finalGreen = toggle.clamp(finalGreen, 0, 255);

        toggle.borderColor = Color.rgb(finalRed, finalGreen, finalBlue);

        // Unlike invalidate, postInvalidate may be called from any thread.
        toggle.postInvalidate();
    }
}
