/*
 * Room database with the single saved_articles entity, schema version 1.
 */
package com.peltador.android.saved.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import unnamed.SavedArticleEntity

@Database(
    entities = [
        SavedArticleEntity::class,
    ],
    version = 1,
    exportSchema = true,
    views = [
    ],
)
@TypeConverters(Converters::class)
abstract class SavedArticleDatabase : RoomDatabase() {
    /**
     * Room generates this accessor for the DAO.
     */
    abstract fun articleDao(): SavedArticleDao
}
