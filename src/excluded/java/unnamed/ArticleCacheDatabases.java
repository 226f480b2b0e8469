package unnamed;

import android.content.Context;

import com.peltador.android.articlecache.db.ArticleCacheDatabase;

public abstract class ArticleCacheDatabases implements ProviderFactory {
    /**
     * Returns the module's database after the provision check, cast to ArticleCacheDatabase.
     */
    public static ArticleCacheDatabase getDatabase(final Context context) {
        return (ArticleCacheDatabase) ProvisionChecks.checkProvided(ArticleCacheModule.INSTANCE.provideDatabase(context));
    }
}
