package com.peltador.android.dailyfive.ui.feed

import com.peltador.android.dailyfive.domain.FollowStatus
import unnamed.DailyFiveFollowStatusQuery

/** Reads the follow status query's answer into the follow statuses the follow-status persister keeps. */
class FollowStatusPersisterFeed {
    fun parse(data: DailyFiveFollowStatusQuery.Data): List<FollowStatus> =
        data.followStatus.orEmpty().map { FollowStatus(it.uri, it.following) }
}
