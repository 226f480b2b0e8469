/*
 * On each get, reads a set from the source and wraps it in a new SetHolder. The source must be a
 * SetValueSource, or the cast fails.
 */
package unnamed;

import java.util.Set;

public final class SetHolderFactory implements ValueProvider {
    public final ValueSource source;

    public SetHolderFactory(ValueSource valueSource) {
        this.source = valueSource;
    }

    public static SetHolderFactory create(ValueSource valueSource) {
        return new SetHolderFactory(valueSource);
    }

    @Override
    public final Object get() {
        Set set = (Set) ((SetValueSource) this.source).get();
        return new SetHolder(set);
    }
}
