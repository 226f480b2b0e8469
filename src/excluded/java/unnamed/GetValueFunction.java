/*
 * Implements a function named getValue that takes two arguments: the first, once resolved, is
 * turned into a string and passed to the StringTransformer, and the second, once resolved, is the
 * fallback.
 */
package unnamed;

import java.util.List;

public final class GetValueFunction extends AbstractNamedObject {
    public final StringTransformer resolver;

    public GetValueFunction(Registry registry, String str, StringTransformer stringTransformer) {
        super("getValue");
        this.resolver = stringTransformer;
    }

    @Override // unnamed.AbstractNamedObject
    public final Sortable callFunction(ExecutionContext executionContext, List list) {
        // Runs before either get call, with the function name and the count 2 for its error
        // reporting.
        ContextGuard.checkArity("getValue", 2, list);
        Sortable sortableResolve = executionContext.resolve((Sortable) list.get(0));
        Sortable sortableResolve2 = executionContext.resolve((Sortable) list.get(1));
        String strTransform = this.resolver.transform(sortableResolve.asString());
        // A non-null transform result is wrapped in a new StringValue; when transform returns null
        // for the first argument's string, getValue(a, b) returns the resolved b itself.
        return strTransform != null ? new StringValue(strTransform) : sortableResolve2;
    }
}
