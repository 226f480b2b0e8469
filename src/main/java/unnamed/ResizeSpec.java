/*
 * Immutable resize parameters. The constructor rejects a width or height that is not positive but
 * accepts any scale and duration.
 */
package unnamed;

public class ResizeSpec {
    public final long durationMillis;
    public final int height;
    public final float scale;
    public final int width;

    public ResizeSpec(int i, int i2, float f, long j) {
        ArgumentChecks.check(i > 0, "width must be positive, but is: " + i);
        ArgumentChecks.check(i2 > 0, "height must be positive, but is: " + i2);
        this.width = i;
        this.height = i2;
        this.scale = f;
        this.durationMillis = j;
    }

    public static final class Builder {
        public long durationMillis;
        public int height;
        public float scale;
        public int width;

        /**
         * The builder starts with scale 1 and duration 0. The size check runs only when build
         * calls the constructor, so a bad size fails there and not here.
         */
        public Builder(int i, int i2) {
            this.width = i;
            this.height = i2;
            this.scale = 1.0f;
        }

        public ResizeSpec build() {
            return new ResizeSpec(this.width, this.height, this.scale, this.durationMillis);
        }

        public Builder setScale(float f) {
            this.scale = f;
            return this;
        }
    }
}
