/*
 * Opens the manage-preferences URL through the view model. The mutable state is read when the call
 * happens, so the latest stored URL is the one used.
 */
package com.peltador.subauth.ui.purr.ui.screens

import com.peltador.subauth.ui.purr.tcf.TCFViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

private suspend fun CoroutineScope.openManagePreferences(
    viewModel: TCFViewModel,
    managePrefsUrlDelegate: MutableState<String>
) {
    viewModel.openUrl(managePrefsUrlDelegate.value)
}
