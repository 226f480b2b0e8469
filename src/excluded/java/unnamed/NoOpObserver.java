/*
 * Event observer that ignores every event; a single shared instance serves all callers.
 */
package unnamed;

public final class NoOpObserver implements EventObserver {
    public static final NoOpObserver INSTANCE = new NoOpObserver();

    @Override
    public final void onEvent(final ObservedEvent event) {
    }
}
