/*
 * Fetches the SinglePageClientProvider Hilt entry point from the application component reached
 * through the given context.
 */
package unnamed;

import dagger.hilt.android.EntryPointAccessors;

import android.content.Context;

public abstract class ContextComponents {
    public static final SinglePageClientProvider singlePageClientProvider(Context context) {
        return EntryPointAccessors.fromApplication(context, SinglePageClientProvider.class);
    }
}
