package com.peltador.android.saved

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.peltador.android.saved.db.SavedArticleDatabase
import unnamed.CacheCleaner
import unnamed.DatabaseMigrations

/**
 * Builds the saved-articles database. Upgrades without a known migration rebuild it empty; the
 * saved asset cache is then cleared too, so the next sync downloads the whole reading list again.
 */
object SavedArticleDatabaseModule {
    @JvmStatic
    fun provide(context: Context, migrations: DatabaseMigrations?, savedAssetCache: CacheCleaner): SavedArticleDatabase =
        Room.databaseBuilder(context, SavedArticleDatabase::class.java, "saved-articles.db")
            .addMigrations(DatabaseMigrations.SAVED_ARTICLES_MIGRATION)
            .fallbackToDestructiveMigration(true)
            .addCallback(object : RoomDatabase.Callback() {
                override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
                    savedAssetCache.clearAll()
                }
            })
            .build()
}
