package unnamed

/**
 * A binding of the app's graph, built over the activity's share panel and the share config; no
 * code uses any of its members.
 */
class ShareMenuItemPreparer(
    private val sharePanelController: SharePanelController,
    private val shareConfig: ShareSheetConfig,
)
