package com.peltador.android.articlecache.db

import androidx.room.RoomDatabase

/**
 * Room generates the implementation behind each abstract DAO getter.
 */
abstract class ArticleCacheDatabase : RoomDatabase() {

    abstract fun getMetadataDao(): ArticleCacheDao

    abstract fun getArticleDao(): ArticleDao

    abstract fun getPageDao(): PageDao

    companion object
}
