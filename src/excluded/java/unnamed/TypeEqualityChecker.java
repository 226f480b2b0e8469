/*
 * Adapts a fixed boolean and two descriptors into a two-argument type-constructor comparison. a()
 * passes the stored values, followed by the two type constructors in the order received, to
 * kotlin.reflect.jvm.internal.impl.resolve.a.c and returns its result unchanged. All three fields
 * are set once in the constructor and are only read there.
 */
package unnamed;

public class TypeEqualityChecker implements kotlin.reflect.jvm.internal.impl.types.checker.b.a
{
    public final boolean allowCallableEquality;
    public final kotlin.reflect.jvm.internal.impl.descriptors.a firstDescriptor;
    public final kotlin.reflect.jvm.internal.impl.descriptors.a secondDescriptor;
    
    public TypeEqualityChecker(final boolean allowCallableEquality, final kotlin.reflect.jvm.internal.impl.descriptors.a firstDescriptor, final kotlin.reflect.jvm.internal.impl.descriptors.a secondDescriptor) {
        this.allowCallableEquality = allowCallableEquality;
        this.firstDescriptor = firstDescriptor;
        this.secondDescriptor = secondDescriptor;
    }
    
    @Override
    public boolean a(final TypeConstructorContract typeConstructorContract, final TypeConstructorContract typeConstructorContract2) {
        return kotlin.reflect.jvm.internal.impl.resolve.a.c(this.allowCallableEquality, this.firstDescriptor, this.secondDescriptor, typeConstructorContract, typeConstructorContract2);
    }
}
