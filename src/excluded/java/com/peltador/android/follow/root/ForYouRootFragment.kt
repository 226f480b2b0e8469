/*
 * Hosts the for-you content in a child container and forwards show, scroll and settings actions to
 * injected collaborators. The child fragment is looked up by container id on every access, so the
 * event context and the settings analytics call are skipped while no child has been added there.
 * Once the view exists, each emission of the view model's refresh signal calls showForYou, which
 * asks the manager to fill that container. scrollToTop targets the same container id.
 */
package com.peltador.android.follow.root

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.peltador.android.R
import com.peltador.android.analytics.AnalyticsTracker
import com.peltador.android.eventtracker.context.PageContextWrapper
import com.peltador.android.follow.databinding.FollowRootFragmentBinding
import com.peltador.android.navigation.Navigator
import javax.inject.Inject
import unnamed.PropertyDelegates
import unnamed.ScrollableFragment

class ForYouRootFragment :
    BaseFragment(),
    OnBoardingStatusChangedListener,
    ScrollableFragment {

    @Inject
    lateinit var forYouManager: ForYouManager

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var analytics: AnalyticsTracker

    // Assigned in onCreateView.
    private var binding: FollowRootFragmentBinding by PropertyDelegates.notNull()
    private val viewModel: ForYouRootViewModel by viewModels()

    private val forYouFragment: Fragment?
        get() = childFragmentManager.findFragmentById(R.id.for_you_inner_container)

    fun getEventContext(): PageContextWrapper? = forYouFragment?.let {
            PageContextWrapper.from(it)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the framework does not invoke onCreateOptionsMenu, so the settings
        // item would never appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The item id 0 given here is the value onOptionsItemSelected matches, so changing one
        // means changing the other.
        menu.add(
            0,
            0,
            0,
            "Settings"
        )
            .setIcon(R.drawable.ic_settings)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FollowRootFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            0 -> {
                navigateToSettings()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    private fun navigateToSettings() {
        // Analytics is reported only when the child fragment exists, but navigation to settings
        // happens either way.
        forYouFragment?.let { analytics.reportSettingsOpened(it) }
        navigator.openSettings(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with the view lifecycle owner stops delivery when the view is destroyed, even
        // though the fragment itself may live on and create a new view later.
        viewModel.refreshSignal.observe(viewLifecycleOwner) {
            showForYou()
        }
    }

    override fun showForYou() {
        forYouManager.show(R.id.for_you_inner_container)
    }

    override fun scrollToTop(smoothScroll: Boolean) {
        forYouManager.scrollToTop(R.id.for_you_inner_container, smoothScroll)
    }
}
