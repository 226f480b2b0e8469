/*
 * Holds a Context and hands it to each accepted object, which must be a ContextReceiver or the
 * cast fails.
 */
package unnamed;

import android.content.Context;

public final class ContextConsumer2 implements ContextSetter {
    public final Context context;

    public ContextConsumer2(final Context context) {
        this.context = context;
    }

    @Override
    public final void accept(final Object obj) {
        ((ContextReceiver) obj).setContext(this.context);
    }
}
