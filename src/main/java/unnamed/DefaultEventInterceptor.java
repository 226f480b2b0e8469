package unnamed;

/**
 * The event interceptor used when no module contributes one.
 */
public final class DefaultEventInterceptor implements EventInterceptor {
    public static final DefaultEventInterceptor INSTANCE = new DefaultEventInterceptor();

    private DefaultEventInterceptor() {
    }
}
