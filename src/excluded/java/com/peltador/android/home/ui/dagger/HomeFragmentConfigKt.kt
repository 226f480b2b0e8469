package com.peltador.android.home.ui.dagger

import androidx.lifecycle.ViewModelProviders
import com.peltador.android.dimodules.ComponentHolderViewModel
import com.peltador.android.home.ui.ProgramFragment

// The component is kept in a view model bound to the fragment's lifecycle and built only once.
val ProgramFragment.homeFragmentComponent: HomeFragmentComponent
    get() {
        // The view model survives configuration changes, so the same holder comes back after
        // rotation.
        val holder = ViewModelProviders.of(this).get(ComponentHolderViewModel::class.java).apply {
            bindLifecycle(this@homeFragmentComponent.lifecycle)
        }
        // The builder calls requireActivity(), so first access must happen while the fragment is
        // attached.
        return holder.componentHolder().getOrCreate(
            HomeFragmentComponent::class.java
        ) { ComponentLookup.get(requireActivity()).homeFragmentBuilder().create(this) }
    }
