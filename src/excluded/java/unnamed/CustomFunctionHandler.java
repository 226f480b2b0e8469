/*
 * Resolves a command name in the execution context and runs it when the bound value is a
 * CallableFunction, passing the context and the argument list.
 */
package unnamed;

import java.util.List;

public final class CustomFunctionHandler extends FunctionHandler {
    @Override
    public final Sortable handle(String str, ExecutionContext executionContext, List list) {
        // A null, empty or unbound name raises the command-not-found error; a bound value that is
        // not callable raises the not-defined error.
        if (str != null && !str.isEmpty() && executionContext.has(str)) {
            Sortable value = executionContext.get(str);
            if (value instanceof CallableFunction) {
                return ((CallableFunction) value).call(executionContext, list);
            }
            ScriptErrors.raise("Function %s is not defined", new Object[]{str});
            return null;
        }
        ScriptErrors.raise("Command not found: %s", new Object[]{str});
        return null;
    }
}
