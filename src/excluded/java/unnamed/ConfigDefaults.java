/*
 * Holds fixed default values as static constants. DEFAULT_SCALE is built as one third through
 * ScaleValue, and MIN_SIZE_DP comes from Dp2.fromFloat(30f). The instance getters return those
 * same static values through the shared INSTANCE.
 */
package unnamed;

public final class ConfigDefaults {
    public static final int RETRY_COUNT = 3;
    public static final int TIMEOUT_MS = 1200;
    public static final ScaleValue DEFAULT_SCALE = ScaleValue.Companion.of(0.33333334F);
    public static final float MIN_SIZE_DP = Dp2.fromFloat(30f);
    public static final ConfigDefaults INSTANCE = new ConfigDefaults();

    public final int getRetryCount() {
        return RETRY_COUNT;
    }

    public final int getTimeoutMs() {
        return TIMEOUT_MS;
    }

    public final ScaleValue getDefaultScale() {
        return DEFAULT_SCALE;
    }

    public final float getMinSizeDp() {
        return MIN_SIZE_DP;
    }
}
