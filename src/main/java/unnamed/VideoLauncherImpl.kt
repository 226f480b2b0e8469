package unnamed

import android.app.Activity

/**
 * Launches videos from an activity (case 79); no caller in the tree reads a member of it.
 */
class VideoLauncherImpl(
    private val activity: Activity,
)
