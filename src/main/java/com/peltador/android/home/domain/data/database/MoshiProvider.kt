package com.peltador.android.home.domain.data.database

import com.squareup.moshi.Moshi

/**
 * The one Moshi the program database's JSON columns are read and written with.
 */
object MoshiProvider {
    val moshi: Moshi = Moshi.Builder().build()
}
