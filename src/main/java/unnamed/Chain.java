package unnamed;

/**
 * What a {@link ChainBuilder} builds.
 */
public interface Chain {
}
