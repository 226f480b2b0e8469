package com.peltador.android.articlecache.db

import androidx.room.RoomDatabase
// The three DAOs under this database's names for them: the metadata DAO is the cultural_items DAO, the
// article DAO the article_cache DAO and the page DAO the shared_with_you store.
import unnamed.CulturalContentDao as ArticleCacheDao
import unnamed.ArticleCacheDao as ArticleDao
import unnamed.SharedWithYouStore as PageDao

/**
 * Room generates the implementation behind each abstract DAO getter.
 */
abstract class ArticleCacheDatabase : RoomDatabase() {

    abstract fun getMetadataDao(): ArticleCacheDao

    abstract fun getArticleDao(): ArticleDao

    abstract fun getPageDao(): PageDao

    companion object
}
