package unnamed

import android.app.Activity

/**
 * A binding of the app's graph, built for each activity over its share targets and the share
 * config; no code uses any of its members.
 */
class SharePanelController(
    private val activity: Activity,
    private val shareTargets: ShareTargets,
    private val shareConfig: ShareSheetConfig,
)
