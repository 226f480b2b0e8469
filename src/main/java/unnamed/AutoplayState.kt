package unnamed

import com.peltador.android.autoplay.AutoplayVideoOption

/** What the autoplay settings screen shows: the video choice and whether audio autoplays. */
data class AutoplayState(
    val option: AutoplayVideoOption,
    val enabled: Boolean,
)
