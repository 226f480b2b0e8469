/*
 * Semantics block that sets the accessibility content description of an OK element to the fixed
 * string passed in.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class OkDescriptionSemantics(
    private val okDescription: String,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = okDescription
    }
}
