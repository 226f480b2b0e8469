/*
 * Sets up the Room database for draft comments and exposes its DAO.
 */
package com.peltador.android.comments.data.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class DraftCommentDatabase : RoomDatabase() {
    abstract fun draftCommentDao(): DraftCommentDao
    companion object {
        @JvmStatic
        fun build(context: Context): DraftCommentDatabase {
            return Room.databaseBuilder<DraftCommentDatabase>(
                context = context,
                klass = DraftCommentDatabase::class.java,
                "draft-comment-database.db"
            )
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
