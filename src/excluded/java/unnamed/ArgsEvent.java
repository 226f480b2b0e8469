package unnamed;

public abstract class ArgsEvent extends EventBase {

    /**
     * Constructor for ArgsEvent.
     *
     * @param eventId Event id
     * @param args Arguments
     */
    public ArgsEvent(long eventId, Object[] args) {
        super(eventId, args);
    }
}
