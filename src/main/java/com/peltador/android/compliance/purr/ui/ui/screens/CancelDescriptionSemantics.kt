/*
 * Semantics block that sets the accessibility content description of a cancel element to the fixed
 * string given at construction.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class CancelDescriptionSemantics(
    private val cancelDescription: String,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = cancelDescription
    }
}
