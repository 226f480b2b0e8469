/*
 * Makes the fragment's toolbar visible on each emitted Int and ignores the value, so every
 * emission has the same effect.
 */
package com.peltador.android.features.home.ui

import kotlinx.coroutines.flow.FlowCollector

class ToolbarVisibilityCollector(
    private val fragment: HomeFragment
) : FlowCollector<Int> {
    suspend fun showToolbar(
        param: Int
    ) {
        fragment.setToolbarVisible(true)
    }

    override suspend fun emit(
        param: Int
    ) {
        showToolbar(param)
    }
}
