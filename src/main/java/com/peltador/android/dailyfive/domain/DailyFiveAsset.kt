package com.peltador.android.dailyfive.domain

/**
 * One asset of a feed module: the trending node it shows (one of the numbered node kinds, so its
 * reading needs the feed's own choice of kind).
 */
data class DailyFiveAsset(val item: BlockPayload)
