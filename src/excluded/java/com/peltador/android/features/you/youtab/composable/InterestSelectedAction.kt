/*
 * Binds one interest to the view model's selection call; invoking it passes the id and title of
 * the interest captured at construction.
 */
package com.peltador.android.features.you.youtab.composable

import com.peltador.android.features.you.youtab.YouScreenViewModel
import com.peltador.android.interests.db.Interest

class InterestSelectedAction(
    private val viewModel: YouScreenViewModel,
    private val interest: Interest
) : () -> Unit {
    override fun invoke() {
        viewModel.onInterestSelected(interest.id, interest.title)
    }
}
