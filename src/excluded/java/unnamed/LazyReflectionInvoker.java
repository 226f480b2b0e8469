/*
 * Function0 that does no work when constructed; each invoke passes the stored ReflectedMember to
 * b.Q and returns its result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class LazyReflectionInvoker implements Function0
{
    public final ReflectedMember source;
    
    public LazyReflectionInvoker(final ReflectedMember getter) {
        this.source = getter;
    }
    
    @Override
    public Object invoke() {
        return kotlin.reflect.jvm.internal.b.Q(this.source);
    }
}
