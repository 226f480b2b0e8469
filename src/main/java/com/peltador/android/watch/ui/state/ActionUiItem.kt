package com.peltador.android.watch.ui.state

import java.io.Serializable

/**
 * The link under a video's summary: its label, and the external URL it opens (null when it opens
 * the video's own article in the app).
 */
data class ActionUiItem(
    val label: String,
    val url: String?,
) : Serializable
