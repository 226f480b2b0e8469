package com.peltador.android.now.view

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.hilt.android.EntryPointAccessors

/**
 * The injecting base of [NowFragment], in place of Hilt's generated one: the first time the fragment is
 * attached, its fields are set from its activity's component.
 */
abstract class BaseFragment : Fragment() {
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            EntryPointAccessors.fromActivity(requireActivity(), NowFragmentInjector::class.java).inject(this as NowFragment)
        }
    }
}
