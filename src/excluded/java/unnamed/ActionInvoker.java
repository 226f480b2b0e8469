/*
 * Adapts a ConfigStore into a Kotlin one-argument function: each invoke casts its argument to
 * ModuleDescriptor and returns ModuleConfigLookup.lookup for the stored ConfigStore and that
 * descriptor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class ActionInvoker implements Function1 {
    public final ConfigStore action;

    public ActionInvoker(ConfigStore configStore) {
        this.action = configStore;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ConfigStore configStore = this.action;
        ModuleDescriptor descriptor = (ModuleDescriptor) obj;
        return ModuleConfigLookup.lookup(configStore, descriptor);
    }
}
