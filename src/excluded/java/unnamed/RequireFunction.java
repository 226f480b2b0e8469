/*
 * Script function named "require" that resolves one string argument to a module object. A name
 * already in loadedModules returns the cached object. Otherwise the Callable registered under that
 * name is invoked, and an unregistered name yields ScriptValue.UNDEFINED.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class RequireFunction extends AbstractNamedObject {
    public final CallableRegistry apiRegistry;
    public final Map loadedModules = new HashMap();

    public RequireFunction(CallableRegistry callableRegistry) {
        super("require");
        this.apiRegistry = callableRegistry;
    }

    @Override
    public final ScriptValue callFunction(ExecutionContext context, List list) {
        ContextGuard.checkArgumentCount("require", 1, list);
        // The argument is evaluated in the given context before its string value is taken, so it
        // need not be a literal.
        String name = context.evaluate((ScriptValue) list.get(0)).getStringValue();
        if (this.loadedModules.containsKey(name)) {
            return (ScriptValue) this.loadedModules.get(name);
        }
        CallableRegistry callableRegistry = this.apiRegistry;
        ScriptValue api;
        if (callableRegistry.callables.containsKey(name)) {
            Callable callable = (Callable) callableRegistry.callables.get(name);
            try {
                api = (ScriptValue) callable.call();
            } catch (Exception e) {
                // A callable that throws is reported to CoroutineErrors.fail with the module name,
                // and nothing is cached for it.
                CoroutineErrors.fail("Failed to create API implementation: ".concat(String.valueOf(name)));
                return null;
            }
        } else {
            api = ScriptValue.UNDEFINED;
        }
        // Only named objects are cached for later require calls.
        if (api instanceof AbstractNamedObject) {
            this.loadedModules.put(name, (AbstractNamedObject) api);
        }
        return api;
    }
}
