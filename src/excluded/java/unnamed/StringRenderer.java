package unnamed;

/** Converts a value into a string for display. */
public interface StringRenderer {
    /**
     * Receives the entity as Object; any type checks are up to each implementation.
     */
    String render(Object entity, AppContextHolder context);
}
