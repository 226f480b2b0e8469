package com.peltador.android.features.discovery.discoverytab

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.hilt.android.EntryPointAccessors

/**
 * The injecting base of [DiscoveryFragment], in place of Hilt's generated one: the first time the
 * fragment is attached, its fields are set from its activity's component.
 */
abstract class BaseFragment : Fragment() {
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            val entryPoint = EntryPointAccessors.fromActivity(requireActivity(), DiscoveryFragmentEntryPoint::class.java)
            (this as DiscoveryFragment).apply {
                discoveryEventTracker = entryPoint.discoveryEventTracker()
                timeStampUtil = entryPoint.timeStampUtil()
                interactionUriHandler = entryPoint.discoveryLinkOpener()
            }
        }
    }
}
