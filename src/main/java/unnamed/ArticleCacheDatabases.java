/*
 * Dagger factory helper that gets the article cache database from ArticleCacheModule;
 * checkNotNullFromProvides throws rather than passing on a null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import com.peltador.android.articlecache.db.ArticleCacheDatabase;

public abstract class ArticleCacheDatabases implements Factory {
    /**
     * Returns the module's database after the provision check.
     */
    public static ArticleCacheDatabase getDatabase(final Context context) {
        return Preconditions.checkNotNullFromProvides(ArticleCacheModule.INSTANCE.provideDatabase(context));
    }
}
