/*
 * A leading-margin span that reserves indent+6 pixels and draws a filled round bullet at the start
 * of its first line. It is parcelable, writing indent, the useColor flag and color as three ints.
 * Both constructors set useColor to false, so the bullet takes the paint's current color.
 */
package com.peltador.android.util;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Parcel;
import android.text.Layout;
import android.text.ParcelableSpan;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

public class NYTBulletSpan implements ParcelableSpan, LeadingMarginSpan {

    private final int indent;
    private final boolean useColor;
    private final int color;

    public NYTBulletSpan() {
        indent = 2;
        useColor = false;
        color = 0;
    }

    public NYTBulletSpan(int indent) {
        this.indent = indent;
        useColor = false;
        color = 0;
    }

    @Override
    public int getSpanTypeId() {
        return 8;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(indent);
        dest.writeInt(useColor ? 1 : 0);
        dest.writeInt(color);
    }

    /** The framework's internal form of {@link #getSpanTypeId}. */
    public int getSpanTypeIdInternal() {
        return getSpanTypeId();
    }

    /** The framework's internal form of {@link #writeToParcel}: the same parcel format. */
    public void writeToParcelInternal(Parcel dest, int flags) {
        writeToParcel(dest, flags);
    }
    @Override
    public int getLeadingMargin(boolean first) {
        // With the default indent of 2, the margin is 8 pixels.
        return indent + 6;
    }

    /**
     * Shared by all instances. It is built on the first hardware-accelerated draw with radius
     * 0.2*18 = 3.6, while the software path draws with radius 3.
     */
    private static Path circle_p = null;

    @SuppressLint("NewApi")
    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint,
            int x, int dir,
            int top, int baseline, int bottom,
            CharSequence text, int start, int end,
            boolean first, Layout l) {
        // Draws only when this line starts where the span starts, so wrapped lines get no bullet.
        if (((Spanned)text).getSpanStart(this) == start) {
            // The style, and the color when used, are saved and restored so that text drawn later
            // with this paint is unaffected.
            Paint.Style style = paint.getStyle();
            int oldcolor = 0;
            if (useColor) {
                oldcolor = paint.getColor();
                paint.setColor(color);
            }
            
            paint.setStyle(Paint.Style.FILL);
            // Hardware-accelerated canvases draw a cached path, others use drawCircle.
            if (canvas.isHardwareAccelerated()) {
                if (circle_p == null) {
                    circle_p = new Path();
                    circle_p.addCircle(0f, 0f, 0.2f * 18f,
                            Path.Direction.CW);
                }

                canvas.save();
                // Moves 3 pixels into the margin in the text direction. The vertical centre uses
                // integer division, e.g. top 0 and bottom 20 give 11.
                canvas.translate(x + dir * 3, (bottom - top + 3)/2 + top);
                canvas.drawPath(circle_p, paint);
                canvas.restore();
            } else {
                canvas.drawCircle(x + dir * 3, (bottom - top + 3)/2 + top, 3f, paint);
            }
            if (useColor) {
                paint.setColor(oldcolor);
            }

            paint.setStyle(style);
        }
    }

}
