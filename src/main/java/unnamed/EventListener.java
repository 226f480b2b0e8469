package unnamed;

/**
 * An event tracker listener that a module may contribute; the tracker takes the first contributed
 * one, else {@link DefaultEventListener}.
 */
public interface EventListener {
}
