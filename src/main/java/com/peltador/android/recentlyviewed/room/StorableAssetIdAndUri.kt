package com.peltador.android.recentlyviewed.room

/** The id and uri columns of a recently viewed row. */
data class StorableAssetIdAndUri(val id: Long, val uri: String?)
