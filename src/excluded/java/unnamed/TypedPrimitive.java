/*
 * Abstract base that records an input and output Class and declares create, which builds a
 * KeyPrimitive from key material and parameters and may throw GeneralSecurityException. of returns
 * a PrimitiveWrapper3, passing the classes first and the PrimitiveFactory last, the reverse of its
 * own parameter order.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class TypedPrimitive
{
    public static TypedPrimitive of(final PrimitiveFactory primitive, final Class inputClass, final Class outputClass) {
        return new PrimitiveWrapper3(inputClass, outputClass, primitive);
    }
    
    public final Class inputClass;
    public final Class outputClass;
    
    /**
     * Failures are signalled through GeneralSecurityException rather than a null return.
     */
    public abstract KeyPrimitive create(final KeyMaterial material, final KeyParameters parameters) throws GeneralSecurityException;
    
    public TypedPrimitive(final Class inputClass, final Class outputClass, final byte[] tokenPrefix) {
        this.inputClass = inputClass;
        this.outputClass = outputClass;
    }
    
    public final Class getInputClass() {
        return this.inputClass;
    }
    
    public final Class getOutputClass() {
        return this.outputClass;
    }
}
