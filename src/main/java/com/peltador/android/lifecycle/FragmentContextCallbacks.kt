package com.peltador.android.lifecycle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

class FragmentContextCallbacks : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * Scoped to the host activity, so all its fragments share one stack; throws if the fragment is
     * detached.
     */
    private fun getContextViewModel(fragment: Fragment): ContextStackViewModel {
        return ViewModelProvider(fragment.requireActivity()).get(ContextStackViewModel::class.java)
    }

    // Pushes the fragment's page context onto the activity's stack
    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        getContextViewModel(f).pushFragmentContext(f)
    }

    // Pops the fragment's page context from the activity's stack
    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        getContextViewModel(f).popFragmentContext(f)
    }

}
