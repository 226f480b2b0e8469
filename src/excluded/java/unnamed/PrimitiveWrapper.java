/*
 * Adapts a PrimitiveSource to PrimitiveFactory. create() hands its key material, parameters and
 * class to the source unchanged and lets any GeneralSecurityException propagate.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Delegates primitive creation to a source. */
public final class PrimitiveWrapper extends PrimitiveFactory {
    public final PrimitiveSource delegate;

    public PrimitiveWrapper(PrimitiveSource source, byte[] bytes) {
        this.delegate = source;
    }

    @Override
    public final Object create(KeyMaterial keyMaterial, KeyParameters parameters, Class cls) throws GeneralSecurityException {
        return delegate.create(keyMaterial, parameters, cls);
    }
}
