/*
 * Maps an EmbeddedInteractiveSource to an EmbeddedInteractiveModel by copying its uri, html and
 * url in that order. map takes an Object and casts it, so input of any other type throws
 * ClassCastException.
 */
package unnamed;

import com.peltador.android.programmedfeed.domain.model.ComponentModel;
import com.peltador.android.programmedfeed.domain.model.EmbeddedInteractiveModel;

public final class EmbeddedInteractiveModelMapper implements Mapper {

    public static final EmbeddedInteractiveModelMapper INSTANCE = new EmbeddedInteractiveModelMapper();

    @Override
    public ComponentModel map(Object input) {
        return toEmbeddedInteractiveModel((EmbeddedInteractiveSource) input);
    }

    public EmbeddedInteractiveModel toEmbeddedInteractiveModel(EmbeddedInteractiveSource source) {
        return new EmbeddedInteractiveModel(
                source.getUri(),
                source.getHtml(),
                source.getUrl()
        );
    }
}
