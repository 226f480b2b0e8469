/*
 * Abstract read-only set of window layout values, from alpha and gravity to position and window
 * token, plus a factory for a builder preset with default gravity, alpha and position.
 */
package unnamed;

import android.os.IBinder;

public abstract class LayoutParamsHolder {
    public abstract float getAlpha();

    public abstract String getClassName();

    public abstract int getGravity();

    public abstract String getLabel();

    public abstract String getPackageName();

    public abstract String getTag();

    public abstract String getTitle();

    public abstract int getType();

    public abstract IBinder getWindowToken();

    public abstract int getX();

    public abstract int getY();

    /**
     * Returns a new LayoutParamsBuilder under its base type; only gravity, alpha, x and y are set
     * here, so every other value stays at whatever the builder starts with.
     */
    public static BaseLayoutParamsBuilder defaultLayoutParams() {
        LayoutParamsBuilder layoutParamsBuilder = new LayoutParamsBuilder();
        layoutParamsBuilder.setGravity(8388691);
        layoutParamsBuilder.setAlpha(-1.0f);
        // The position starts at the origin, with x and y both 0.
        layoutParamsBuilder.setX(0);
        layoutParamsBuilder.setY(0);
        return layoutParamsBuilder;
    }
}
