/*
 * Immutable state of the channels screen: the loaded feed, if any, and how progress is shown.
 */
package com.peltador.android.dailyfive.channelsui

import com.peltador.android.dailyfive.domain.ChannelsFeed
import com.peltador.android.designsystem.uiview.ProgressVisibility

/**
 * Default values give the starting state: no feed, with only the progress indicator visible.
 */
data class ChannelsViewState(
        val loadedData: ChannelsFeed? = null,
        val progressVisibility: ProgressVisibility = ProgressVisibility.INDICATOR_ONLY
)
