package unnamed

/**
 * A binding of the app's graph, built over the activity's share panel and the share config; the
 * tree shows none of its members.
 */
class ShareMenuItemPreparer(
    private val sharePanelController: SharePanelController,
    private val shareConfig: ShareSheetConfig,
)
