package unnamed;

import android.content.Context;

public abstract class ContextComponents {
    /**
     * Looks up SinglePageClientProvider through the application-level entry points reachable from
     * context.
     */
    public static final SinglePageClientProvider singlePageClientProvider(Context context) {
        return (SinglePageClientProvider) EntryPointLookup.getForApplication(context, SinglePageClientProvider.class);
    }
}
