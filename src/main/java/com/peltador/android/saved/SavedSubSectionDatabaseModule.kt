package com.peltador.android.saved

import android.content.Context
import androidx.room.Room
import com.peltador.android.saved.db.SavedSubSectionDatabase

/** Builds the saved-subsections database (schema version 1, so there is nothing to migrate). */
object SavedSubSectionDatabaseModule {
    @JvmStatic
    fun provide(context: Context): SavedSubSectionDatabase =
        Room.databaseBuilder(context, SavedSubSectionDatabase::class.java, "saved-subsections.db")
            .build()
}
