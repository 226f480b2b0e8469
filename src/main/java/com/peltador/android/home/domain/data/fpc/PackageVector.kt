/*
 * Holds an optional list of package columns and an optional list of package rows.
 */
package com.peltador.android.home.domain.data.fpc

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PackageVector(
    val columns: List<PackageColumn>?,
    val rows: List<PackageRow>?
)
