package com.peltador.android.eventtracker.buffer.db

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

public class EventDao_Impl(
  __db: RoomDatabase,
) : EventDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
