package unnamed;

import com.peltador.android.programmedfeed.domain.model.ComponentModel;

/**
 * Maps one object of the feed query (the feed, a child, or one of its fragments) to its component
 * model. Each mapper overrides one of the two names: the feed's and its children's mappers use
 * convert, the fragment mappers map; either name reaches the mapper's own conversion.
 */
public interface Mapper {
    default ComponentModel map(Object from) {
        return convert(from);
    }

    default ComponentModel convert(Object remote) {
        return map(remote);
    }
}
