/*
 * Gives a ProgramFragment a HomeFragmentComponent, which is kept in a fragment-scoped
 * ComponentHolderViewModel. On first access it is built from the hosting activity through
 * ComponentProvider.
 */
package com.peltador.android.home.ui.di

import androidx.lifecycle.ViewModelProviders
import com.peltador.android.dimodules.ComponentHolderViewModel
import com.peltador.android.home.ui.ProgramFragment

val ProgramFragment.homeFragmentComponent: HomeFragmentComponent
    get() {
        val componentHolderViewModel = ViewModelProviders.of(this).get(ComponentHolderViewModel::class.java)
        componentHolderViewModel.observeLifecycle(this.lifecycle)
        return componentHolderViewModel
            .components()
            .getOrCreate(HomeFragmentComponent::class.java) {
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the component is first built.
                ComponentProvider.get(this.requireActivity())
                    .provide()
                    .create(this)
            }
}
