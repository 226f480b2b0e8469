package unnamed;

/**
 * The item a {@link SingleItemProvider} is made with when the graph gives it nothing else.
 */
public final class SingleItemSource implements Item {
}
