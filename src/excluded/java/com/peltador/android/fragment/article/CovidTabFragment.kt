/*
 * Hosts the tab's web page as a child fragment inside a FrameLayout that is created in code with a
 * fixed container id. The child is built lazily from remoteConfig, so remoteConfig must be
 * assigned before onCreateView or bindMainTabState first runs.
 */
package com.peltador.android.fragment.article

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.peltador.android.R
import unnamed.MainTabState
import unnamed.RemoteConfig

class CovidTabFragment : BaseTabFragment() {

    lateinit var remoteConfig: RemoteConfig

    companion object {
        private const val MAIN_TAB_FRAGMENT = 1
        private const val COVID_TAB = "covidTab"
    }

    /**
     * Lazy, so onCreateView adds the same instance that bindMainTabState gives the tab state to,
     * in either call order.
     */
    private val mainTabWebFragment: MainTabWebFragment by lazy {
        MainTabWebFragment.newInstance(
            remoteConfig.covidTabUrl(),
            COVID_TAB,
            getString(R.string.covid_title)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FrameLayout {
        return FrameLayout(this.requireContext()).apply { id = MAIN_TAB_FRAGMENT }
            .also {
                childFragmentManager
                    .beginTransaction()
                    .replace(MAIN_TAB_FRAGMENT, mainTabWebFragment, COVID_TAB)
                    .commit()
            }
    }

    /** Exposes [mainTabState] to the child fragment via
     * [MainTabWebFragment.setMainTabState] . */
    internal fun bindMainTabState(mainTabState: MainTabState) {
        mainTabWebFragment.setMainTabState(mainTabState)
    }
}
