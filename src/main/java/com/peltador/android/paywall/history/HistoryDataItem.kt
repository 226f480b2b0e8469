package com.peltador.android.paywall.history

import org.threeten.bp.Instant

/**
 * One entry of [HistoryData]: the URI of a read asset and when it was read.
 */
data class HistoryDataItem(val assetUri: String, val instant: Instant)
