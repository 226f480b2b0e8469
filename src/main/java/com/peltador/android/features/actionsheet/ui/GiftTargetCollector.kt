/*
 * Passes each gift target emitted by the view model to the sheet handler, unpacking its URL, URI,
 * title and image URL in that order. The handler provider is called on each emission, so the
 * latest handler receives it.
 */
package com.peltador.android.features.actionsheet.ui

import com.peltador.android.features.actionsheet.viewmodel.ActionSheetViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Forwards each [ActionSheetViewModel.GiftTarget] to the current sheet handler. */
internal class GiftTargetCollector(
    private val sheetHandler: () -> (
        url: String,
        uri: String?,
        title: String?,
        imageUrl: String?,
    ) -> Unit,
) : FlowCollector<ActionSheetViewModel.GiftTarget> {
    override suspend fun emit(value: ActionSheetViewModel.GiftTarget) {
        sheetHandler().invoke(
            value.url,
            value.uri,
            value.title,
            value.imageUrl,
        )
    }
}
