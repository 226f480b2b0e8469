/*
 * Declares a Room database whose only accessor returns the subsection DAO.
 */
package com.peltador.android.saved.db

import androidx.room.RoomDatabase
import unnamed.SubSectionDaoInterface

abstract class SavedSubSectionDatabase : RoomDatabase() {
    abstract fun subSectionDao(): SubSectionDaoInterface
}
