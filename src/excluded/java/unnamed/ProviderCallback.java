/*
 * Function0 that returns ProviderRegistry.resolve for the stored registry on every invoke, keeping
 * no result between calls.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class ProviderCallback implements Function0 {
    public final ProviderRegistry registry;

    public ProviderCallback(ProviderRegistry registry) {
        this.registry = registry;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return ProviderRegistry.resolve(this.registry);
    }
}
