/*
 * Binds one interest to the view model's collapse call, so the UI gets a no-argument callback that
 * reports only that interest's id.
 */
package com.peltador.android.features.you.youtab.composable

import com.peltador.android.features.you.youtab.YouScreenViewModel
import com.peltador.android.interests.db.Interest

class InterestCollapsedAction(
    private val viewModel: YouScreenViewModel,
    private val interest: Interest
) : () -> Unit {
    override fun invoke() {
        viewModel.onInterestCollapsed(interest.id)
    }
}
