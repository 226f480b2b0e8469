/*
 * Lays out a horizontal row of icons looked up by name in ProductIconVectors' map of drawable
 * resources, giving each icon an equal share of the width between 24 dp side paddings. The
 * caller's modifier styles each icon rather than the row, and an empty list gives an empty row.
 */
package com.peltador.android.productlanding.games.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import unnamed.ProductIconVectors

@Composable
fun ProductIconRow(
    modifier: Modifier,
    icons: List<String>,
) {
    Row(
        modifier = Modifier.padding(start = 24.dp, end = 24.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Icons appear in list order, and duplicate names draw the same icon twice.
        for (name in icons) {
            val vectorMap = ProductIconVectors.vectorMap()
            // Names without a known drawable are skipped
            Icon(
                painter = painterResource(vectorMap[name] ?: continue),
                modifier = modifier.size(48.dp).weight(1f),
                contentDescription = name,
                tint = Color.Unspecified
            )
        }
    }
}
