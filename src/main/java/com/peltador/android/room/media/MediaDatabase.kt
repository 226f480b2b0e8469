/*
 * Room database whose generated implementation supplies the MediaDao through mediaDao().
 */
package com.peltador.android.room.media

import androidx.room.RoomDatabase
import unnamed.MediaDao

abstract class MediaDatabase : RoomDatabase() {
    abstract fun mediaDao(): MediaDao
}
