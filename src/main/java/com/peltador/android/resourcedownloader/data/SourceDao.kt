package com.peltador.android.resourcedownloader.data

import androidx.room.Dao

/** The DAO of the sources table (which source uses which stored resource). */
@Dao
interface SourceDao
