package com.peltador.android.watch.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** The short summary holds at least the collapsed summary's height, so the page does not jump. */
@Composable
internal fun summaryMinHeight(): Dp = collapsedHeight
