package com.peltador.android.saved

import unnamed.Saveable

/** One saved entry as the local index keeps it: its url, uri and the date it was saved. */
data class SavedAssetIndex(
    override val url: String,
    val savedDate: String,
    override val uri: String,
) : Saveable
