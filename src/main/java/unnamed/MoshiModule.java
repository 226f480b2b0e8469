/*
 * Dagger provision helper that returns the Moshi instance from EventModule.provideMoshi after
 * Preconditions.checkNotNull.
 */
package unnamed;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class MoshiModule implements Factory {
    public static com.squareup.moshi.Moshi provideMoshi(EventModule moshiFactory) {
        return Preconditions.checkNotNull(moshiFactory.provideMoshi());
    }
}
