/*
 * Adapts a SetSource to ObjectSource: every provide call resolves the source again and casts the
 * result to Set, so a result that is not a Set fails with ClassCastException.
 */
package unnamed;

import java.util.Set;

public final class SetWrapper implements ObjectSource {
    public final SetSource source;

    public SetWrapper(SetSource source) {
        this.source = source;
    }

    public static SetWrapper wrap(SetSource source) {
        return new SetWrapper(source);
    }

    @Override
    public final Object provide() {
        return (Set) this.source.resolve();
    }
}
