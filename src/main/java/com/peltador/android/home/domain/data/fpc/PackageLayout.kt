/*
 * Moshi-parsed package layout: an absent totalWidth becomes 20, and rows and columns may be null.
 */
package com.peltador.android.home.domain.data.fpc

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PackageLayout(
    val totalWidth: Int = 20,
    val rows: List<PackageVector>?,
    val columns: List<PackageVector>?
)
