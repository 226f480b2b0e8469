package unnamed;

/**
 * The event listener used when no module contributes one. The graph also makes its own instances.
 */
public final class DefaultEventListener implements EventListener {
    public static final DefaultEventListener INSTANCE = new DefaultEventListener();

    public DefaultEventListener() {
    }
}
