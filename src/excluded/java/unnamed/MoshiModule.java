package unnamed;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class MoshiModule implements Factory {
    public static com.squareup.moshi.e provideMoshi(EventModule moshiFactory) {
        return (com.squareup.moshi.e) Preconditions.checkNotNull(moshiFactory.provideMoshi());
    }
}
