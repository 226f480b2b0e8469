/*
 * Callback for one interest that asks the view model to update it, passing a lambda that shows a
 * snackbar through snackbarUtil. When snackbarUtil is null, the update request is still made but
 * no snackbar appears.
 */
package com.peltador.android.features.you.youtab.composable

import com.peltador.android.features.you.youtab.YouScreenViewModel
import com.peltador.android.interests.db.Interest
import com.peltador.android.utils.snackbar.SnackbarUtil

class InterestsSnackbarAction(
    private val viewModel: YouScreenViewModel,
    private val interest: Interest,
    private val snackbarUtil: SnackbarUtil?,
) : () -> Unit {
    override fun invoke() {
        viewModel.updateInterest(interest) {
            snackbarUtil?.showSnackbar(outdatedButton = { })
        }
    }
}
