/*
 * Closed set of three singleton outcomes; a when over them needs no else branch.
 */
package com.peltador.android.widget.config

sealed interface LargeWidgetConfigureNavigation {
    data object FinishedOk : LargeWidgetConfigureNavigation

    data object FinishedCanceled : LargeWidgetConfigureNavigation

    data object FinishedInvalid : LargeWidgetConfigureNavigation
}
