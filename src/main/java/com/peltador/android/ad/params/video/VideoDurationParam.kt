/*
 * Maps a video's duration to a category string, which becomes the encoded value of the
 * video-duration ad parameter.
 */
package com.peltador.android.ad.params.video

import com.peltador.android.ad.AdParamKey
import com.peltador.android.ad.InputAdParam
import com.peltador.android.utils.TimeDuration
import java.util.concurrent.TimeUnit

class VideoDurationParam : InputAdParam<TimeDuration>() {
    override fun key(): AdParamKey = VideoAdParamKeys.VIDEO_DURATION

    /**
     * The tiers are checked from shortest upward, and the first whose limit exceeds the duration
     * wins. For example, 50 s fails SHORT (50 < 45 is false) and matches SEMISHORT, giving
     * "semishort".
     */
    fun getDurationCategory(videoDuration: TimeDuration): String {
        val durationInSec = videoDuration.convertTo(TimeUnit.SECONDS)
        val limit = when {
            Value.SHORT.isWithinLimit(durationInSec) -> Value.SHORT.value
            Value.SEMISHORT.isWithinLimit(durationInSec) -> Value.SEMISHORT.value
            Value.MEDIUM.isWithinLimit(durationInSec) -> Value.MEDIUM.value
            else -> Value.LONG.value
        }

        return limit
    }

    override fun encode(input: TimeDuration): String = getDurationCategory(input)

    private enum class Value(val value: String, val limitInSec: Long) {
        SHORT("short", 45L),
        SEMISHORT("semishort", 60L),
        MEDIUM("medium", TimeUnit.MINUTES.toSeconds(4)),
        LONG("long", Long.MAX_VALUE);

        // The upper bound is exclusive, so exactly 45 s counts as semishort and exactly 240 s
        // counts as long.
        fun isWithinLimit(value: Long) = value < limitInSec
    }
}
