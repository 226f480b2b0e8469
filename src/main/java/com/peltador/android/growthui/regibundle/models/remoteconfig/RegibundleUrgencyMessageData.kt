/*
 * Carries a header, text and button text with the start and end values required by TimeInterval;
 * each string defaults to empty.
 */
package com.peltador.android.growthui.regibundle.models.remoteconfig

import com.squareup.moshi.JsonClass
import unnamed.TimeInterval

@JsonClass(generateAdapter = true)
data class RegibundleUrgencyMessageData(
    override val startTimeInterval: Long,
    override val endTimeInterval: Long,
    val header: String = "",
    val text: String = "",
    val buttonText: String = ""
) : TimeInterval
