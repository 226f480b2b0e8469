/*
 * Keeps topic follow flags as one list in a single file and updates one topic per call;
 * followTopic reads the list, replaces that topic's entry and writes the whole list back.
 */
package com.peltador.android.dailyfive.ui.feed

import com.peltador.android.dailyfive.domain.FollowStatus
import com.peltador.android.logging.NYTLogger
import com.peltador.android.utils.MoshiFileSystemPersister
import java.io.FileNotFoundException
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull
import unnamed.PersisterStore as DiskFileSystem
import unnamed.FollowStatusSerializer

class DailyFiveFollowStatusPersister(fileSystem: DiskFileSystem) : MoshiFileSystemPersister<Unit, List<FollowStatus>>(
    fileSystem,
    FollowStatusSerializer.create(),
    // All follow statuses live in a single file, whatever the key.
    { "your_daily_five_follow_status" }) {

    suspend fun followTopic(topic: String, shouldFollow: Boolean) {
        val followStatus: MutableList<FollowStatus> = try {
            // An empty read or a missing file both start from an empty list; other read errors
            // propagate to the caller.
            read(Unit).awaitSingleOrNull()?.toMutableList() ?: mutableListOf()
        } catch (e: FileNotFoundException) {
            NYTLogger.logError(e)
            mutableListOf()
        }

        // Only the first matching entry is removed, and the new one is appended, so an updated
        // topic moves to the end.
        val currentIndex = followStatus.find { it.uri == topic }
        currentIndex?.let {
            followStatus.remove(it)
        }

        followStatus.add(FollowStatus(topic, shouldFollow))

        write(Unit, followStatus).await()
    }
}
