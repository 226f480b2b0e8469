package unnamed

import android.content.Context
import androidx.room.Room
import com.peltador.android.articlecache.db.ArticleCacheDatabase

/**
 * Provides the article cache database: the cached articles (article_cache), the shared-with-you
 * records (shared_with_you) and the cultural items (cultural_items), in one file of the app's
 * private storage.
 */
object ArticleCacheModule {
    @JvmField
    val instance: ArticleCacheModule = this

    fun provideDatabase(context: Context): ArticleCacheDatabase =
        Room.databaseBuilder(context, ArticleCacheDatabase::class.java, "article-cache-database.db")
            .build()

    /** The article_cache DAO of the database. */
    fun createCacheDao(database: ArticleCacheDatabase): ArticleCacheDao = database.getArticleDao()
}
