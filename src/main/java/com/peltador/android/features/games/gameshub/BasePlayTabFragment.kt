package com.peltador.android.features.games.gameshub

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.hilt.android.EntryPointAccessors

/**
 * The injecting base of [PlayTabFragment], in place of Hilt's generated one: the first time the
 * fragment is attached, its fields are set from its activity's component.
 */
abstract class BasePlayTabFragment : Fragment() {
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            val entryPoint = EntryPointAccessors.fromActivity(requireActivity(), PlayTabFragmentEntryPoint::class.java)
            (this as PlayTabFragment).apply {
                playTabEventTracker = PlayTabEventTracker(entryPoint.eventTrackerClient(), this)
                playTabPreferencesStore = entryPoint.playTabPreferencesStore()
            }
        }
    }
}
