/*
 * Renders the legal terms string through HtmlText at size 14f in the tertiary content color, then
 * adds a fixed 240dp spacer below it.
 */
package com.peltador.android.productlanding.games.compose.components

import com.peltador.android.R
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ProductLegalTerms(
    modifier: Modifier = Modifier,
    legalTerms: String,
) {
    HtmlText(
        modifier,
        legalTerms,
        14f,
        R.color.content_tertiary
    )
    Spacer(Modifier.height(240.dp))
}
