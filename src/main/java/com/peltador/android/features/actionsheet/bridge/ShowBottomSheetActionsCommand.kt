/*
 * Handles a web-view bridge request that opens a bottom action sheet. The JSON under "data" is
 * decoded into an ActionSheet and then passed through a fixed pipeline. First, a standard
 * share/save group stands in when no action survived parsing. Next, save actions get their saved
 * flag and every listen action gains a queue action beside it. Finally, queue actions get their
 * queued state from QueueStateStore, and the result is shown through the state holder with the
 * launcher. Any exception on that path is logged and the sheet dismissed, and the same result for
 * the request id is returned either way.
 */
package com.peltador.android.features.actionsheet.bridge

import android.webkit.WebView
import com.peltador.android.hybrid.bridge.BridgeCommandOptionsException
import com.peltador.android.hybrid.bridge.BridgeCommandResult
import com.peltador.android.saved.SavedManager
import kotlinx.serialization.decodeFromString
import unnamed.ActionGroup
import unnamed.ActionSheet
import unnamed.ActionSheetLauncher
import unnamed.ActionSheetStateHolder as ActionSheetManager
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.bridge.BridgeContext as BridgeCommandOptions
import unnamed.FeedAction.ListenAction
import unnamed.FeedAction.QueueAction
import unnamed.FeedAction.SaveAction
import unnamed.FeedAction.ShareAction
import unnamed.Logger
import unnamed.QueueStateStore
import unnamed.bridgeJson
import unnamed.toAction

class ShowBottomSheetActionsCommand(
    private val sheetManager: ActionSheetManager,
    private val sheetLauncher: ActionSheetLauncher,
    private val savedManager: SavedManager,
    private val queueStateStore: QueueStateStore,
) : BridgeCommand("showBottomSheetActions") {

    /**
     * The page never learns whether the sheet opened, because the result is built from the id
     * alone after both the success and failure paths.
     */
    override suspend fun run(
        view: WebView,
        id: Int,
        options: BridgeCommandOptions,
    ): BridgeCommandResult {
        try {
            val sheet = parsePayload(options)
            
            // Fall back to the standard share/save group when the payload carries no actions
            val hasActions = sheet.groups
                .flatMap { it.actions }
                .isNotEmpty()
            
            // The fallback replaces the whole groups list, so two empty groups become one
            // "standard" group holding a share and a save action.
            val sheetWithStandard = if (!hasActions) {
                addStandardGroup(sheet)
            } else sheet
            
            val savedResolved = markSavedItems(sheetWithStandard)
            val sheetWithDerived = addDerivedActions(savedResolved)
            // This step must come after addDerivedActions, since most queue actions it resolves
            // are created there.
            val resolved = withResolvedQueueState(sheetWithDerived)
            sheetManager.show(resolved, sheetLauncher)
        } catch (e: Exception) {
            Logger.logInfoThrowable(e)
            // The sheet is dismissed so that a failed request leaves no sheet on screen.
            sheetManager.dismiss()
        }
        return BridgeCommandResult.toResult(id)
    }

    @Throws(BridgeCommandOptionsException::class)
    private fun parsePayload(options: BridgeCommandOptions): ActionSheet {
        // A missing "data" key surfaces as the declared BridgeCommandOptionsException, and
        // malformed JSON throws from the decoder; run catches both.
        val dto = bridgeJson().decodeFromString<ActionSheetDto>(options.getString("data"))
        if (dto.url == null) {
            Logger.logWarn("ShowBottomSheetActionsCommand: payload missing url")
        }
        // A missing url becomes an empty string for the sheet, but the actions below still receive
        // the raw, possibly null, dto.url.
        val url = dto.url.orEmpty()
        return ActionSheet(
            url = url,
            uri = dto.uri,
            headline = dto.headline,
            kicker = dto.kicker,
            promoImageUrl = dto.promoImageUrl,
            assetKind = dto.assetKind,
            style = dto.style,
            groups = dto.groups.map { group ->
                ActionGroup(
                    size = group.size,
                    actions = group.actions.mapNotNull {
                        // Entries that toAction maps to null are dropped, which can leave every
                        // group empty and trigger the standard-group fallback in run.
                        it.toAction(dto.url, dto.uri)
                    }
                )
            }
        )
    }

    private fun addStandardGroup(sheet: ActionSheet): ActionSheet {
        val standardActions = listOf(
            ShareAction(text = null, url = sheet.url, uri = sheet.uri),
            SaveAction(
                text = null,
                assetKind = sheet.assetKind,
                saved = false,
                url = sheet.url,
                uri = sheet.uri,
                headline = sheet.headline,
                summary = null,
                kicker = sheet.kicker
            )
        )
        return sheet.copy(
            groups = listOf(
                ActionGroup(size = "standard", actions = standardActions)
            )
        )
    }

    /**
     * Each action keeps its place, and a listen action is followed directly by its queue action,
     * so [Listen, Share] becomes [Listen, Queue, Share]. The episode URI comes from the listen
     * action's articleUri, else the sheet's uri. When both are null, no queue action is added.
     */
    private fun addDerivedActions(sheet: ActionSheet): ActionSheet {
        val updatedGroups = sheet.groups.map { group ->
            val updatedActions = group.actions.flatMap { action ->
                val actions = mutableListOf(action)
                when (action) {
                    is ListenAction -> {
                        val episodeUri = action.articleUri ?: sheet.uri
                        if (episodeUri != null) {
                            actions.add(QueueAction(
                                text = null,
                                episodeUri = episodeUri,
                                url = action.articleUrl ?: sheet.url,
                                uri = episodeUri,
                                fileUrl = action.audioFileUrl,
                                audioUri = action.audioAssetUri,
                                videoUri = action.videoAssetUri,
                                videoUrl = action.videoFileUrl,
                                length = action.audioLength,
                                headline = action.articleHeadline ?: sheet.headline,
                                imageUrl = action.promotionalImageUrl ?: "",
                                publishDate = action.publishDate
                            ))
                        }
                    }
                    else -> {}
                }
                actions
            }
            group.copy(actions = updatedActions)
        }
        return sheet.copy(groups = updatedGroups)
    }

    private fun markSavedItems(sheet: ActionSheet): ActionSheet {
        val updatedGroups = sheet.groups.map { group ->
            val updatedActions = group.actions.map { action ->
                when (action) {
                    is SaveAction -> {
                        // A saved flag already true in the payload stays true; otherwise the
                        // manager's lookup by url decides.
                        val isAlreadySaved = savedManager.isSaved(action.url) || action.saved
                        action.copy(saved = isAlreadySaved)
                    }
                    else -> action
                }
            }
            group.copy(actions = updatedActions)
        }
        return sheet.copy(groups = updatedGroups)
    }

    private suspend fun withResolvedQueueState(sheet: ActionSheet): ActionSheet {
        val updatedGroups = sheet.groups.map { group ->
            val updatedActions = group.actions.map { action ->
                when (action) {
                    is QueueAction -> {
                        // Queue states are looked up one suspend call at a time, in group and
                        // action order.
                        val queued = queueStateStore.getQueueState(action.episodeUri)
                        action.copy(queued = queued)
                    }
                    else -> action
                }
            }
            group.copy(actions = updatedActions)
        }
        return sheet.copy(groups = updatedGroups)
    }
}
