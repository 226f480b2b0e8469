/*
 * Previews VerticalDivider inside a Column that fills the full height, is 100 dp wide and aligns
 * its children to the start edge.
 */
package com.peltador.android.comments.ui.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
fun previewVerticalDivider() {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .width(100.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // true and 3 are passed by position, so reordering VerticalDivider's first two parameters
        // would change or break this call.
        VerticalDivider(true, 3)
    }
}
