package unnamed;

/**
 * The image of a {@link qh} card. Its bindings only hand it on to their image adapters, so it holds
 * no members of its own here.
 */
public class qk {
}
