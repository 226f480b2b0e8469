/*
 * Adapts DeclarationBinder.handleRequest to a Function1, carrying a fixed binder and context so
 * that each invocation handles one request.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class BoundCallback implements Function1 {
    public final DeclarationBinder owner;
    public final DeclarationContext state;

    public BoundCallback(DeclarationBinder owner, DeclarationContext state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be a DeclarationBinder.Request, or the cast throws ClassCastException.
        return DeclarationBinder.handleRequest(this.owner, this.state, (DeclarationBinder.Request) p1);
    }
}
