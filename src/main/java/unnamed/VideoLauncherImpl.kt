package unnamed

import android.app.Activity
import com.peltador.android.FullscreenMediaActivity
import com.peltador.android.analytics.event.video.VideoReferringSource
import com.peltador.android.api.cms.SectionMeta

/**
 * Launches videos from an activity (case 79). To the full-screen video fetcher (case 78) it is the
 * section the video was launched from: the referring source its launch intent names (as
 * VideoLauncherUtil and the hybrid pages' links put it), none when the intent names none.
 */
class VideoLauncherImpl(
    private val activity: Activity,
) : SectionFrontProvider {
    override fun currentSection(): SectionMeta {
        val ordinal = activity.intent.getIntExtra(FullscreenMediaActivity.EXTRA_REFERRING_SOURCE, -1)
        return SectionMeta(name = VideoReferringSource.values().getOrNull(ordinal)?.title.orEmpty())
    }
}
