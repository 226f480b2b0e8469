/*
 * True for Expanded and PartiallyExpanded, false only for Hidden.
 */
package com.peltador.android.features.you.youtab.composable

import androidx.compose.material3.SheetValue

private fun SheetValue.isNotHidden() = this != SheetValue.Hidden
