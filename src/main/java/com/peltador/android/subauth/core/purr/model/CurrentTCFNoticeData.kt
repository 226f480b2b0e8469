package com.peltador.android.subauth.core.purr.model

import com.squareup.moshi.JsonClass

/**
 * The TCF notice currently in force: the TCF version, the consent platform's id and version, and
 * the vendor list version.
 */
@JsonClass(generateAdapter = true)
internal data class CurrentTCFNoticeData(
    val tcfVersion: Int,
    val cmpId: Int,
    val cmpVersion: Int,
    val vendorListVersion: Int,
)
