/*
 * Shows one onboarding step with three parts: a carousel of inflated image panels, a button that
 * leaves onboarding through the navigator, and an underlined link that asks the flow coordinator
 * for the screen after ForYouScreen. The coordinator's current variant is read twice. COMBINED
 * gets two panels and the 'not now' text, and every other variant gets three panels and the
 * top-stories text. The lateinit collaborators must be assigned before onViewCreated runs, and
 * navigator before the button is tapped, or the access throws.
 */
package com.peltador.android.onboarding

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.peltador.abtests.NewSubscriberOnboardingVariants
import unnamed.EventData
import com.peltador.android.analytics.eventtracker.EventPage
import com.peltador.android.analytics.eventtracker.EventTrackerClient
import com.peltador.android.eventtracker.context.PageContext
import unnamed.EventSubject
import com.peltador.android.navigation.Navigator
import com.peltador.android.welcome.ftux.onboardingActivity
import unnamed.FragmentOnboardingForYouBinding

class OnboardingForYouFragment : OnboardingForYouBaseFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    private lateinit var binding: FragmentOnboardingForYouBinding
    /**
     * Stays null if setupCarousel finds no attached activity.
     */
    private var carouselAdapter: CarouselAdapter? = null

    lateinit var navigator: Navigator

    lateinit var onboardingFlowCoordinator: OnboardingFlowCoordinator

    lateinit var eventTrackerClient: EventTrackerClient

    /**
     * Built on first use and then reused, so the page view, the impression and the taps all report
     * against one context.
     */
    private val pageContextWrapper by lazy { PageContext.fromFragment(this) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sent through the page event sender, separately from the impression event sent in
        // onViewCreated.
        eventTrackerClient.pageEventSender(pageContextWrapper).sendPageView(pageType = EventPage.Onboarding.forYou)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentOnboardingForYouBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackPageView()

        val continueTextRes = if (onboardingFlowCoordinator.currentVariant() != NewSubscriberOnboardingVariants.COMBINED) {
            getString(R.string.nso_for_you_top_stories)
        } else {
            getString(R.string.nso_for_you_not_now)
        }

        with(binding.continueLink) {
            text = continueTextRes
            // setPaintFlags sets the flags to exactly the underline flag, so any flags already on
            // the view are cleared.
            setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        }

        setupCarousel()

        binding.visitForYou.setOnClickListener {
            openForYou()
        }

        binding.continueLink.setOnClickListener {
            handleContinue()
        }
    }

    /**
     * The tap is logged before finishOnboarding hands control to the next screen.
     */
    private fun handleContinue() {
        trackAssetTap("Continue for today's top stories")
        finishOnboarding()
    }

    private fun setupCarousel() {
        val panelViews = ArrayList<View>()

        // With a null parent, the layout params of each item's XML root are not applied here.
        val carouselImageOne = layoutInflater.inflate(R.layout.nso_for_you_carousel_item_1, null, false)
        val carouselImageTwo = layoutInflater.inflate(R.layout.nso_for_you_carousel_item_2, null, false)
        panelViews.add(carouselImageOne)
        panelViews.add(carouselImageTwo)

        // Same check as the link text: COMBINED ends with two panels, and any other variant with
        // three.
        if (onboardingFlowCoordinator.currentVariant() != NewSubscriberOnboardingVariants.COMBINED) {
            val carouselImageThree = layoutInflater.inflate(R.layout.nso_for_you_carousel_item_3, null, false)
            panelViews.add(carouselImageThree)
        }

        // Without an attached activity no adapter is created and the pager stays empty.
        activity?.let {
            carouselAdapter = CarouselAdapter(panelViews, 2500L)

            with(binding) {
                this.carouselTabLayout.run {
                    // Linking tabs before setting the adapter works because setupWithViewPager
                    // listens for adapter changes.
                    setupWithViewPager(binding.forYouCarouselView)
                }
                this.forYouCarouselView.adapter = carouselAdapter
            }
        }
    }

    private fun trackPageView() {
        eventTrackerClient.sendEvent(
            pageContextWrapper,
            EventSubject.Impression(),
            EventData("for you", "for you")
        )
    }

    /**
     * Each tap is an interaction with "asset tap" first and the caller's label second.
     */
    private fun trackAssetTap(label: String) {
        eventTrackerClient.sendEvent(
            pageContextWrapper,
            EventSubject.Interaction(),
            EventData("asset tap", label)
        )
    }

    private fun openForYou() {
        trackAssetTap("Visit For You")
        // requireActivity throws if the fragment is detached when the click arrives.
        requireActivity().also {
            val bundle = Bundle().apply {
                putString("NSO_FY", "NSO_FY")
            }
            navigator.navigate(it, bundle)
        }
    }

    private fun finishOnboarding() {
        // If onboardingActivity() yields null, the tap is still tracked but no screen is shown.
        onboardingActivity()?.showScreen(onboardingFlowCoordinator.nextScreen(ForYouScreen))
    }

    companion object {
        fun create() = OnboardingForYouFragment()
    }
}
