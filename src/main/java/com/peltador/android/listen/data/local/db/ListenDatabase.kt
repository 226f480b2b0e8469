/*
 * Declares the abstract Room database type with one accessor per DAO: shows, episodes, the episode
 * queue and main feed metadata. ListenDatabase_Impl supplies the concrete implementations.
 */
package com.peltador.android.listen.data.local.db

import androidx.room.RoomDatabase
import com.peltador.android.listen.data.local.db.dao.EpisodeDao
import com.peltador.android.listen.data.local.db.dao.MainFeedMetadataDao
import com.peltador.android.listen.data.local.db.dao.ShowDao
import com.peltador.android.listen.data.local.db.dao.EpisodeQueueDao

abstract class ListenDatabase : RoomDatabase() {
    abstract fun episodeDao(): EpisodeDao
    abstract fun showDao(): ShowDao
    abstract fun episodeQueueDao(): EpisodeQueueDao
    abstract fun mainFeedMetadataDao(): MainFeedMetadataDao

}
