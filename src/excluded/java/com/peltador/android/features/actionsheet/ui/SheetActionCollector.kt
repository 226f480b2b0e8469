/*
 * Routes each sheet action collected from a flow to a callback, choosing the branch by the
 * action's subtype. Each handler comes through a provider function that is called at emission
 * time, so the handler current at that moment is the one used. Only the save branch does more: it
 * feeds the new save state back to the view model, waits, calls the sheet state and reports the
 * sheet as dismissed.
 */
package com.peltador.android.features.actionsheet.ui

import androidx.compose.material3.SheetState
import com.peltador.android.features.actionsheet.viewmodel.ActionSheetViewModel
import com.peltador.android.features.actionsheet.viewmodel.SheetAction
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Dispatches each [SheetAction] to the current handler for it.
 */
class SheetActionCollector(
    private val model: ActionSheetViewModel,
    private val sheetState: SheetState,
    private val shareHandler: () -> (
        articleHeadline: String,
        articleUrl: String,
        title: String?,
        description: String?,
        detailImageUrl: String?,
    ) -> Unit,
    private val saveHandler: () -> (
        articleHeadline: String,
        url: String,
        saved: Boolean,
        onSaveStateChanged: (Boolean) -> Unit,
    ) -> Unit,
    private val savedOverride: () -> Boolean?,
    private val openCommentsHandler: () -> (articleUri: String, articleHeadline: String) -> Unit,
    private val queueChangedHandler: () -> (added: Boolean) -> Unit,
) : FlowCollector<SheetAction> {
    override suspend fun emit(value: SheetAction) {
        when (value) {
            is SheetAction.ShareItem -> {
                val action = value.action
                shareHandler().invoke(
                    action.articleHeadline,
                    action.articleUrl,
                    value.title,
                    value.description,
                    value.detailImageUrl,
                )
            }

            is SheetAction.SaveArticle -> {
                val action = value.action
                val headline = action.articleHeadline
                // A missing URL is handed on as an empty string, so the save handler still runs.
                val url = action.articleUrl.orEmpty()
                // A non-null override wins over the action's own flag: an override of false with
                // action.saved true sends false to the handler.
                val saved = savedOverride() ?: action.saved
                saveHandler().invoke(headline, url, saved) { newValue ->
                    model.onSaveStateChanged(newValue)
                }
                // The save handler call returns before this point, and the following steps then
                // run in this order.
                delay(300)
                sheetState.n()
                model.onSheetDismissed()
            }

            is SheetAction.OpenComments -> {
                val action = value.action
                openCommentsHandler().invoke(action.articleUri, action.articleHeadline)
            }

            is SheetAction.QueueChanged -> queueChangedHandler().invoke(value.added)
        }
    }
}
