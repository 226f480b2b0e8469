/*
 * Immutable frame size made of width, height and pixel ratio. It provides an UNKNOWN 0x0 constant
 * and three string field keys taken from Throwables.toKey.
 */
package unnamed;

public final class FrameSize {
    public static final FrameSize UNKNOWN;
    public static final String FIELD_WIDTH;

    static {
        UNKNOWN = new FrameSize(0, 0);
        FIELD_WIDTH = Throwables.toKey(0);
        FIELD_HEIGHT = Throwables.toKey(1);
        FIELD_PIXEL_RATIO = Throwables.toKey(3);
    }

    public static final String FIELD_HEIGHT;

    public static final String FIELD_PIXEL_RATIO;

    public final int height;
    public final float pixelRatio;
    public final int rotation;
    public final int width;

    public FrameSize(int width, int height) {
        this(width, height, 1.0f);
    }

    /**
     * rotation is always 0 for instances built here.
     */
    public FrameSize(int width, int height, float pixelRatio) {
        this.width = width;
        this.height = height;
        this.rotation = 0;
        this.pixelRatio = pixelRatio;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FrameSize) {
            FrameSize frameSize = (FrameSize) obj;
            // rotation is left out of both equality and hashing; pixelRatio is compared with ==.
            return this.width == frameSize.width && this.height == frameSize.height && this.pixelRatio == frameSize.pixelRatio;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: width 2 and height 3 give ((2 + 217) * 31 + 3) * 31 = 210552, plus the raw bits
        // of pixelRatio.
        return (((this.width + 217) * 31) + this.height) * 31 + Float.floatToRawIntBits(this.pixelRatio);
    }
}
