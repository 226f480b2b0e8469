/*
 * Dagger provider helper that asks the shared ArticleCacheModule for a DAO built from the given
 * database, throwing if that returns null.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import com.peltador.android.articlecache.db.ArticleCacheDatabase;

public abstract class ArticleCacheDaoProvider implements Factory {
    public static ArticleCacheDao provideCacheDao(ArticleCacheDatabase articleCacheDatabase) {
        return Preconditions.checkNotNullFromProvides(ArticleCacheModule.instance.createCacheDao(articleCacheDatabase));
    }
}
