/*
 * An ImageSpan that centres its drawable vertically on the text line. getSize returns the
 * drawable's right edge as the span width and, when asked, rewrites the font metrics around the
 * drawable's middle. draw shifts the drawable down so it sits halfway between the line's top and
 * bottom.
 */
package com.briverex.wisdom.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Drawable b) {
        super(b);
    }

    @Override
    public int getSize(Paint paint, CharSequence text,
                       int start, int end,
                       Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();

        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;

            // For a 40 px drawable and a font 20 px tall, top = 20 - 5 = 15 and bottom = 20 + 5 =
            // 25, so ascent becomes -25 and descent 15, which reserves 40 px of line height.
            int top = drHeight / 2 - fontHeight / 4;
            int bottom = drHeight / 2 + fontHeight / 4;

            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        // With a line top of 0, a bottom of 50 and a 40 px drawable, transY = 0 + (50 - 40) / 2 =
        // 5.
        int transY = top + (bottom - top - b.getBounds().bottom) / 2;

        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
