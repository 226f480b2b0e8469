/*
 * Gives a ProgramFragment its HomeFragmentComponent, kept through a ViewModel tied to that
 * fragment and built from the activity's components.
 */
package com.peltador.android.home.ui.di

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import com.peltador.android.dimodules.ComponentHolderViewModel
import com.peltador.android.home.ui.ProgramFragment

/**
 * The getter runs on every read, so each access repeats the holder lookup.
 */
val ProgramFragment.homeFragmentComponent: HomeFragmentComponent
    get() {
        // ViewModelProviders returns the same holder for this fragment until its ViewModel store
        // is cleared, so it survives configuration changes.
        val componentHolderViewModel =
            ViewModelProviders.of(this).get(ComponentHolderViewModel::class.java)
        componentHolderViewModel.bind(lifecycle)

        return componentHolderViewModel.componentManager()
            .getOrCreate(HomeFragmentComponent::class.java) {
                ActivityComponents
                    .from(requireActivity())
                    .homeFragmentComponentBuilder()
                    .build(this)
            }
    }
