package unnamed;

/**
 * What a {@link ComponentBuilder} builds: one source of an ad request's signals. Its implementations
 * each name their two members (the signal's future and its numeric id) differently,
 * so none is declared here.
 */
public interface SignalProvider {
}
