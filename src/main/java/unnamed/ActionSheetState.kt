package unnamed

/**
 * What the action sheet shows: nothing yet (Hidden), a sheet on its way (Loading), a sheet with
 * its [Content.article] opened from [Content.source], a sheet closed by the user (Dismissed), or a
 * sheet that did not arrive in time (Error).
 */
sealed class ActionSheetState {
    object Hidden : ActionSheetState()

    object Loading : ActionSheetState()

    data class Content(
        val article: ActionSheet,
        val source: ActionSheetContext,
    ) : ActionSheetState()

    object Dismissed : ActionSheetState()

    object Error : ActionSheetState()
}
