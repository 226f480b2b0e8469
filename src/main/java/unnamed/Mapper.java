package unnamed;

/**
 * Maps one object to its model: for the programmed feed, the feed query's feed, a child, or one of
 * its fragments to a component model. Each mapper overrides one of the two names: the feed's and
 * its children's mappers use convert, the fragment mappers map; either name reaches the mapper's
 * own conversion.
 */
public interface Mapper<T, R> {
    default R map(T from) {
        return convert(from);
    }

    default R convert(T remote) {
        return map(remote);
    }
}
