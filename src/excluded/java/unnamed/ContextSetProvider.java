/*
 * Dagger factory helper that builds a Set from the factory, application context and config, and
 * rejects a null result.
 */
package unnamed;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import android.content.Context;

import java.util.Set;

public abstract class ContextSetProvider implements Factory {
    public static Set resolveSet(SetFactory factory, Context applicationContext, SetConfig config) {
        // Dagger's checkNotNullFromProvides throws NullPointerException when create() returns
        // null, so callers always get a non-null Set.
        return (Set) Preconditions.checkNotNullFromProvides(factory.create(applicationContext, config));
    }
}
