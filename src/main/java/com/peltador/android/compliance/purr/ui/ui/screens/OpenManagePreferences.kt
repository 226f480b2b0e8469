/*
 * Opens the URL held in the state at call time through the view model.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

import androidx.compose.runtime.MutableState
import com.peltador.android.compliance.purr.ui.tcf.TCFViewModel

internal fun openManagePreferences(
    viewModel: TCFViewModel,
    managePrefsUrl: MutableState<String>
) {
    viewModel.openUrl(
        managePrefsUrl.value
    )
}
