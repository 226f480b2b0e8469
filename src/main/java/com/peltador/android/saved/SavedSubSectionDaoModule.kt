package com.peltador.android.saved

import com.peltador.android.saved.db.SavedSubSectionDatabase
import unnamed.SubSectionDaoInterface

/** Gives the saved-subsections DAO of the saved-subsections database. */
object SavedSubSectionDaoModule {
    @JvmStatic
    fun provide(database: SavedSubSectionDatabase): SubSectionDaoInterface = database.subSectionDao()
}
