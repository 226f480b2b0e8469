/*
 * Provider that calls its factory's create on every get or getSource call and returns the result
 * without caching it.
 */
package unnamed;

import javax.inject.Provider;

public final class SourceProvider implements Provider {

    public final OverlayOwnerFactory source;

    public SourceProvider(final OverlayOwnerFactory source) {
        this.source = source;
    }

    public static SourceProvider of(final OverlayOwnerFactory source) {
        return new SourceProvider(source);
    }

    public final OverlayOwner getSource() {
        return this.source.create();
    }

    @Override
    public final Object get() {
        return source.create();
    }
}
