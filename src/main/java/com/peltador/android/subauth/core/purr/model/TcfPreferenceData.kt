/*
 * Pairs the current TCF notice data with the user's TCF data, which may be null.
 */
package com.peltador.android.subauth.core.purr.model

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
internal data class TcfPreferenceData(
    val currentNoticeData: CurrentTCFNoticeData, val userTCFData: UserTCFData?
)
