package unnamed;

/**
 * Options of the event tracker that a module may contribute; the tracker takes the first
 * contributed set, else one with every option at its default (null, not set).
 */
public final class EventTrackerOptions {
    public final Object option1;
    public final Object option2;
    public final Object option3;
    public final Object option4;

    /** As Kotlin's default-argument constructor is called: a set bit in mask means that option takes its default, null. */
    public EventTrackerOptions(Object option1, Object option2, Object option3, Object option4, int mask, Object marker) {
        this.option1 = (mask & 1) != 0 ? null : option1;
        this.option2 = (mask & 2) != 0 ? null : option2;
        this.option3 = (mask & 4) != 0 ? null : option3;
        this.option4 = (mask & 8) != 0 ? null : option4;
    }
}
