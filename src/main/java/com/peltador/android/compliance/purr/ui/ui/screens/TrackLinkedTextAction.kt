/*
 * Function object that passes each received text straight to the view model's linked-text
 * tracking.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

import com.peltador.android.compliance.purr.ui.tcf.TCFViewModel

internal class TrackLinkedTextAction(
    private val viewModel: TCFViewModel
) : (String) -> Unit {
    override fun invoke(text: String) = viewModel.trackLinkedText(text)
}
