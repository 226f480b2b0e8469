/*
 * Implements SourceDao, which declares no queries, by keeping the database it is given; it needs
 * no type converters.
 */
package com.peltador.android.resourcedownloader.data

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

public class SourceDao_Impl(
  __db: RoomDatabase,
) : SourceDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
