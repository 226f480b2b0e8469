/*
 * Callback for one interest that first tells the view model which interest is being reordered, by
 * id and title, and only then sets the flag that shows the reorder bottom sheet.
 */
package com.peltador.android.features.you.youtab.composable

import androidx.compose.runtime.MutableState
import com.peltador.android.features.you.youtab.YouScreenViewModel
import com.peltador.android.interests.db.Interest

class ReorderSheetOpenAction(
    private val viewModel: YouScreenViewModel,
    private val interest: Interest,
    private val showReorderBottomSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        viewModel.onReorderInterest(interest.id, interest.title)
        showReorderBottomSheet.value = true
    }
}
