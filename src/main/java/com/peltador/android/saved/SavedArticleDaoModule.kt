package com.peltador.android.saved

import com.peltador.android.saved.db.SavedArticleDao
import com.peltador.android.saved.db.SavedArticleDatabase

/** Gives the saved-articles DAO of the saved-articles database. */
object SavedArticleDaoModule {
    @JvmStatic
    fun provide(database: SavedArticleDatabase): SavedArticleDao = database.articleDao()
}
