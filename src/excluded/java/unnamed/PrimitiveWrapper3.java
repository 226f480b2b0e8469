/*
 * Adapts a PrimitiveCreator as a TypedPrimitive for a source and target class pair. create passes
 * the key and context unchanged to the delegate and lets any GeneralSecurityException through.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class PrimitiveWrapper3 extends TypedPrimitive
{
    public final PrimitiveCreator delegate;
    
    public PrimitiveWrapper3(final Class<?> sourceClass, final Class<?> targetClass, final PrimitiveCreator delegate) {
        super(sourceClass, targetClass, null);
        this.delegate = delegate;
    }
    
    @Override
    public final PrimitiveResult create(final KeyInput key, final CreationContext context) throws GeneralSecurityException {
        return this.delegate.create(key, context);
    }
}
