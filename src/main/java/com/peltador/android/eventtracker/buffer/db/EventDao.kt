package com.peltador.android.eventtracker.buffer.db

import androidx.room.Dao

/**
 * Access to the buffered events table of [BufferedEventDatabase].
 */
@Dao
interface EventDao
