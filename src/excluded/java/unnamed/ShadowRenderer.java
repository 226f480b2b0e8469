/*
 * Paints soft shadows with gradient shaders. drawEdge fills a rectangle with a vertical linear
 * fade, and drawCorner fills a pie-shaped arc with a radial fade; both draw in the coordinate
 * space set by the given Matrix. The shadow colours come from one base colour at three alpha
 * levels, set by initColors. The static colour and position arrays are shared by every instance
 * and rewritten on each draw, so draws must not overlap across threads. Both draw methods change
 * the caller's RectF in place.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public class ShadowRenderer {

    public static final int[] threeColors = new int[3];
    /**
     * The middle colour sits halfway along the linear fade.
     */
    public static final float[] threePositions = {0f, .5f, 1f};

    public static final int[] fourColors = new int[4];
    /**
     * drawCorner overwrites entries 1 and 2 for each corner; entry 0 stays 0 and entry 3 stays 1.
     */
    public static final float[] fourPositions = {0f, 0f, .5f, 1f};

    public final Paint clearPaint;
    public final Paint cornerPaint;
    public final Paint arcPaint;
    public final Paint rectPaint;

    // Objects used during drawing.
    public final Path path = new Path();

    public int darkColor;
    public int mediumColor;
    public int lightColor;

    public ShadowRenderer() {
        this(Color.BLACK);
    }

    public ShadowRenderer(int shadowColor) {
        clearPaint = new Paint();
        cornerPaint = new Paint();

        // initColors sets cornerPaint's colour, so it must run after cornerPaint is created.
        initColors(shadowColor);
        clearPaint.setColor(Color.TRANSPARENT);

        arcPaint = new Paint(Paint.DITHER_FLAG);
        arcPaint.setStyle(Paint.Style.FILL);
        // rectPaint copies arcPaint's dither flag and fill style; each paint gets its own shader
        // later.
        rectPaint = new Paint(arcPaint);
    }

    public void drawEdge(Canvas canvas, Matrix matrix, RectF bounds, int shadowSize) {
        // The top rises by shadowSize while the bottom stays put. Example: top 10, bottom 20 and
        // shadowSize 4 give bottom 24 after the first step, then top 6 and bottom 20.
        bounds.bottom += shadowSize;
        bounds.offset(0, -shadowSize);
        threeColors[0] = lightColor;
        threeColors[1] = mediumColor;
        threeColors[2] = darkColor;
        // The fade runs from lightColor at the top to darkColor at the bottom, and it is clamped
        // beyond both ends.
        LinearGradient edgeGradient =
                new LinearGradient(
                        bounds.left,
                        bounds.top,
                        bounds.left,
                        bounds.bottom,
                        threeColors,
                        threePositions,
                        Shader.TileMode.CLAMP);
        rectPaint.setShader(edgeGradient);

        canvas.save();
        canvas.concat(matrix);
        canvas.drawRect(bounds, rectPaint);
        canvas.restore();
    }

    public void drawCorner(
            Canvas canvas,
            Matrix matrix,
            RectF bounds,
            int shadowSize,
            float startAngle,
            float sweepAngle) {

        // A negative sweep uses bounds as given and darkens toward the rim. Otherwise the pie path
        // of the arc is built first, bounds grows by shadowSize on each side, and the colours fade
        // out toward the rim.
        boolean planRendering = sweepAngle < 0;

        Path shadowPath = path;
        if (planRendering) {
            fourColors[0] = 0;
            fourColors[1] = lightColor;
            fourColors[2] = mediumColor;
            fourColors[3] = darkColor;
        } else {
            shadowPath.rewind();
            shadowPath.moveTo(bounds.centerX(), bounds.centerY());
            shadowPath.arcTo(bounds, startAngle, sweepAngle);
            shadowPath.close();

            // The negative insets enlarge the caller's rectangle; the pie path built above keeps
            // the original size.
            bounds.inset(-shadowSize, -shadowSize);

            fourColors[0] = 0;
            fourColors[1] = darkColor;
            fourColors[2] = mediumColor;
            fourColors[3] = lightColor;
        }


        // A zero or negative width ends the call before any shader or canvas change.
        float radius = (float) bounds.width() / 2;

        if (radius <= 0f) {
            return;
        }

        // The gradient reaches its first shadow colour at shadowRatio and spreads the rest over
        // the outer shadowSize. Example: width 40 gives radius 20; with shadowSize 4, shadowRatio
        // = 1 - 4/20 = 0.8 and midRatio = 0.8 + 0.2/2 = 0.9.
        float shadowRatio = 1f - ((float) shadowSize / radius);
        float midRatio = shadowRatio + ((1f - shadowRatio) / 2f);

        fourPositions[1] = shadowRatio;
        fourPositions[2] = midRatio;
        RadialGradient gradient =
                new RadialGradient(
                        bounds.centerX(),
                        bounds.centerY(),
                        radius,
                        fourColors,
                        fourPositions,
                        Shader.TileMode.CLAMP);
        arcPaint.setShader(gradient);

        canvas.save();
        canvas.concat(matrix);
        // Scaling y by height/width fits the circular gradient to elliptical bounds; the early
        // return means the divisor is never zero.
        canvas.scale(1, bounds.height() / bounds.width());

        if (!planRendering) {
            // Clipping out the pie path leaves only the ring between the original arc and the
            // enlarged bounds.
            canvas.clipPath(shadowPath, Region.Op.DIFFERENCE);
            canvas.drawPath(shadowPath, clearPaint);
        }

        canvas.drawArc(bounds, startAngle, sweepAngle, true, arcPaint);
        canvas.restore();
    }

    public Paint getCornerPaint() {
        return cornerPaint;
    }

    public void initColors(int shadowColor) {
        // ColorHelper.withAlpha applies the alpha values 68, 20 and 0 to the base colour. Calling
        // initColors again changes the colours used by the next draw.
        darkColor = ColorHelper.withAlpha(shadowColor, 68);
        mediumColor = ColorHelper.withAlpha(shadowColor, 20);
        lightColor = ColorHelper.withAlpha(shadowColor, 0);
        cornerPaint.setColor(darkColor);
    }
}
