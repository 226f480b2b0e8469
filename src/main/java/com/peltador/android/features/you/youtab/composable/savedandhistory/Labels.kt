/*
 * Enumerates label constants, each carrying a string identical to its name.
 */
package com.peltador.android.features.you.youtab.composable.savedandhistory

enum class Labels(val label: String) {
    OPINION("OPINION")
}
