package unnamed;

/**
 * Default log sink created once at class load, plus a shared default service.
 */
public abstract class MobileServiceHolder {
    public static final LogSink defaultInstance = new DefaultLogSink();

    public static Factory2 getDefaultService() {
        return NoOpListener3.INSTANCE;
    }
}
