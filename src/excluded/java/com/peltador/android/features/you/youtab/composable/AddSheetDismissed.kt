/*
 * Callback for when the add sheet finishes closing. If the sheet is no longer visible, it clears
 * the add sheet flag. If the onboarding tooltip is still at ADD, it also moves the tooltip to
 * COMPLETE.
 */
package com.peltador.android.features.you.youtab.composable

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.peltador.android.features.you.youtab.YouScreenViewModel
import com.peltador.android.interests.OnboardingToolTipState

private class AddSheetDismissed(
    private val addSheetState: SheetState,
    private val viewModel: YouScreenViewModel,
    private val showAddBottomSheet: MutableState<Boolean>,
    private val toolTipState: State<OnboardingToolTipState>,
) : (Throwable?) -> Unit {
    /**
     * The cause is ignored and only the sheet's visibility decides, so a call while the sheet
     * still shows changes nothing.
     */
    override fun invoke(cause: Throwable?) {
        if (!addSheetState.isVisible) {
            showAddBottomSheet.updateShowAddSheet(false)
            if (toolTipState.getToolTipState() == OnboardingToolTipState.ADD) {
                viewModel.updateToolTipState(OnboardingToolTipState.COMPLETE)
            }
        }
    }
}
