/*
 * Suspends while the fragment's view model performs its load.
 */
package com.peltador.android.features.home.ui

internal class ViewModelLoader(
    private val fragment: HomeFragment
) {
    suspend fun load() {
        fragment.viewModel.load()
    }
}
