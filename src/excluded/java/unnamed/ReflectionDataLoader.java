package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.x;

/**
 * Adapts an x instance to Kotlin's Function0; each invoke passes the stored implementation to
 * x.a.e and returns the result.
 */
public class ReflectionDataLoader implements Function0 {
    public final x implementation;

    public ReflectionDataLoader(x implementation) {
        this.implementation = implementation;
    }

    @Override
    public Object invoke() {
        return x.a.e(implementation);
    }
}
