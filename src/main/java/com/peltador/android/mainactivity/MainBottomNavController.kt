package com.peltador.android.mainactivity

import android.os.Bundle

/**
 * The main screen's bottom navigation as the activity drives it: shown or hidden, enabled while
 * the screen is resumed, the first tab brought back, and the views set up again from a saved
 * state.
 */
interface MainBottomNavController {
    fun setNavigationVisible(visible: Boolean)

    fun setNavigationEnabled(enabled: Boolean)

    fun isNavigationVisible(): Boolean

    /** Selects the first tab; true if the selection changed. */
    fun isSelectedTabLocked(): Boolean

    fun restoreNavigationState(bundle: Bundle?)
}
