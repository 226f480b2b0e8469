package unnamed;

/**
 * Whether a scheduled interval (epoch seconds, both ends included) runs at a given second, as the
 * growth screens' urgency messages and sales are checked.
 */
public final class ActiveCheck {
    private ActiveCheck() {
    }

    public static boolean isActive(TimeInterval interval, long nowSeconds) {
        return interval.getStartTimeInterval() <= nowSeconds && nowSeconds <= interval.getEndTimeInterval();
    }

    /** The default-argument form: bit 1 of mask leaves the second to its default, the current one. */
    public static boolean isActive(TimeInterval interval, long nowSeconds, int mask, Object unused) {
        if ((mask & 1) != 0) {
            nowSeconds = System.currentTimeMillis() / 1000;
        }
        return isActive(interval, nowSeconds);
    }
}
