package unnamed;

public interface ViewEventListener extends AnimationHandle {
    /**
     * A default no-op, so implementers override it only when they need start events.
     */
    default void onStart() {
    }

    void setListener(CardEventsListener cardEventsListener);
}
