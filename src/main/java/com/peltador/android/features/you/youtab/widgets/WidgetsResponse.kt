/*
 * Wraps a list of YouTabWidget entries, and @Keep stops code shrinking from removing or renaming
 * it.
 */
package com.peltador.android.features.you.youtab.widgets

import androidx.annotation.Keep

@Keep
data class WidgetsResponse(val widgets: List<YouTabWidget>)
