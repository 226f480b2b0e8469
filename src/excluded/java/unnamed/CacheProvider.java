/*
 * Supplies a media Cache by asking the shared CacheFactory instance to build one from the context
 * and module, then passes it through NullChecks2.checkProvidesReturn before returning it.
 */
package unnamed;

import dagger.internal.Factory;
import android.content.Context;

import androidx.media3.datasource.cache.Cache;

public abstract class CacheProvider implements Factory {
    public static Cache provideCache(Context context, PlayerFactoryModule playerFactoryModule) {
        CacheFactory cacheFactory = CacheFactory.INSTANCE;
        Cache cache = cacheFactory.createCache(context, playerFactoryModule);
        return (Cache) NullChecks2.checkProvidesReturn(cache);
    }
}
