package com.briverex.wisdom.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

/**
 * On/off switch: a rounded track and a round thumb, moved by a rebound spring (0 off, 1 on).
 * ToggleSpringListener turns the spring value into thumbX, borderWidth and borderColor.
 */
public class ToggleButton extends View {

    /**
     * ToggleSpringListener blends borderColor from offColor at 0 to onColor at 1: the rim color
     * when off and the track color when on.
     */
    int offColor = Color.parseColor("#dadbda");
    int onColor = Color.parseColor("#4ebb7f");
    int borderColor = offColor;
    float thumbMinX;
    float thumbMaxX;
    float thumbX;
    /** Height of the white core when off; it shrinks under the thumb as the switch turns on. */
    float maxBorderWidth;
    float borderWidth;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private Spring spring;
    private boolean isOn;
    private ToggleListener listener;

    public ToggleButton(Context context) {
        super(context);
        init();
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        spring = SpringSystem.create().createSpring();
        spring.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(50, 7));
        spring.addListener(new ToggleSpringListener(this));
        setOnClickListener(new ToggleClickListener(this));
    }

    public void setToggleListener(ToggleListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the state without animating or notifying the listener.
     */
    public void setToggleOn(boolean on) {
        if (on != isOn) {
            isOn = on;
            spring.setCurrentValue(on ? 1 : 0);
        }
    }

    void toggle() {
        isOn = !isOn;
        spring.setEndValue(isOn ? 1 : 0);
        if (listener != null) {
            listener.onToggle(isOn);
        }
    }

    int clamp(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float radius = h / 2f;
        thumbMinX = radius;
        thumbMaxX = w - radius;
        maxBorderWidth = h - 4 * getResources().getDisplayMetrics().density;
        // Recomputes the drawing fields for the new size.
        spring.setCurrentValue(spring.getCurrentValue());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(borderColor);
        canvas.drawRoundRect(rect, radius, radius, paint);

        float half = borderWidth / 2;
        rect.set(thumbX - half, radius - half, thumbMaxX + half, radius + half);
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(rect, half, half, paint);

        float thumbRadius = maxBorderWidth / 2;
        paint.setColor(borderColor);
        canvas.drawCircle(thumbX, radius, radius, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(thumbX, radius, thumbRadius, paint);
    }

    public interface ToggleListener {
        void onToggle(boolean isOn);
    }
}
