/*
 * Either idle or refreshed at a recorded instant; sealed, so a when can cover both.
 */
package com.peltador.android.features.home.ui

import java.time.Instant

sealed class RefreshState {
    class Refreshed(val instant: Instant) : RefreshState()

    object Idle : RefreshState()
}
