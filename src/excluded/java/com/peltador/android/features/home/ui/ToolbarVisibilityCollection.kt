/*
 * Collects the fragment's toolbar visibility flow through a ToolbarVisibilityCollector and stays
 * suspended while that flow is collected.
 */
package com.peltador.android.features.home.ui

internal class ToolbarVisibilityCollection(
    private val fragment: HomeFragment
) {
    suspend fun collectToolbarVisibility() {
        fragment.toolbarState.toolbarVisibility().collect(ToolbarVisibilityCollector(fragment))
    }
}
