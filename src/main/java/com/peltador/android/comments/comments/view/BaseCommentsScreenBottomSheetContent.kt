/*
 * Lays out bottom sheet content in a full-width column, aligned to the top and centred
 * horizontally, whose height is a fraction of the incoming maximum height.
 */
package com.peltador.android.comments.comments.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * With the default fraction, the column takes 95% of the maximum height constraint, e.g. 950 px of
 * a 1000 px bound.
 */
internal const val SHEET_FRACTION = 0.95f

@Composable
fun BaseCommentsScreenBottomSheetContent(
  modifier: Modifier = Modifier,
  sheetFraction: Float = SHEET_FRACTION,
  content: @Composable () -> Unit,
) {
  Column(
    modifier =
      modifier
        .fillMaxWidth()
        .fillMaxHeight(fraction = sheetFraction),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    content()
  }
}
