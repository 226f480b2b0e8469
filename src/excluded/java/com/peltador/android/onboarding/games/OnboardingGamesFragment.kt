/*
 * Shows the onboarding games step: a horizontal carousel of game cards, plus Continue and Play Now
 * buttons. The injected eventTrackerClient reports a page view in onActivityCreated and a tap
 * event for each button, all through one PageContextWrapper. Continue asks
 * onboardingFlowCoordinator for the state after OnboardingIntro. Play Now starts the coordinator's
 * games intent and moves the onboarding activity to OnboardingRetry. Injection must finish before
 * onActivityCreated or onViewCreated runs, since both use the injected fields.
 */
package com.peltador.android.onboarding.games

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltador.android.analytics.eventtracker.EventAction
import com.peltador.android.analytics.eventtracker.EventTrackerClient
import com.peltador.android.analytics.eventtracker.PageAsset
import com.peltador.android.analytics.eventtracker.PageEventSender
import com.peltador.android.eventtracker.context.PageContextWrapper
import com.peltador.android.eventtracker.model.EventType
import com.peltador.android.onboarding.OnboardingFlowCoordinator
import com.peltador.android.onboarding.OnboardingIntro
import com.peltador.android.onboarding.OnboardingRetry
import com.peltador.android.onboarding.R
import com.peltador.android.welcome.ftux.getOnboardingActivity
import javax.inject.Inject
import unnamed.FragmentOnboardingGamesBinding
import unnamed.z81

class OnboardingGamesFragment : GamesCarouselFragmentBase() {

    /**
     * Built on first use and then reused, so the page event and every tap event share one wrapper.
     */
    private val pageContextWrapper: PageContextWrapper by lazy { PageContextWrapper.from(this) }

    @Inject
    lateinit var eventTrackerClient: EventTrackerClient

    @Inject
    lateinit var onboardingFlowCoordinator: OnboardingFlowCoordinator

    /**
     * Assigned in onViewCreated before setupCarousel runs; setupCarousel reads it and would fail
     * if called earlier.
     */
    private lateinit var binding: FragmentOnboardingGamesBinding

    private fun sendEvent(params: EventType, action: EventAction) {
        eventTrackerClient.sendEvent(pageContextWrapper, params, action)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val eventSender: PageEventSender = eventTrackerClient.createPageEventSender(pageContextWrapper)
        eventSender.sendPageEvents(pageName = PageAsset.OnboardingGames)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent, so layout params for the root view are not resolved against
        // container.
        return inflater.inflate(R.layout.fragment_onboarding_games, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sent on every view creation, including recreations, before any tap can happen.
        sendEvent(EventType.ErrorEventType(), EventAction("play now", "play now"))

        binding = FragmentOnboardingGamesBinding.bind(view).also {
            it.continueButton.setOnClickListener {
                sendEvent(EventType.EventParams(), EventAction("asset tap", "Continue to today's top stories"))
                // The next state comes from the coordinator, not a fixed value; if
                // getOnboardingActivity returns null, the tap only sends the event.
                getOnboardingActivity()?.onStateChanged(onboardingFlowCoordinator.getNextState(OnboardingIntro))
            }
            it.playNowButton.setOnClickListener {
                sendEvent(EventType.EventParams(), EventAction("asset tap", "Play Now"))
                val intent = onboardingFlowCoordinator.createGamesIntent(requireContext())
                // NEW_TASK starts the games screen in its own task, and SINGLE_TOP reuses an
                // instance already on top instead of stacking another.
                requireHostActivity().startActivity(intent.apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                })
                // The state changes right after the launch request, not when the games screen
                // returns.
                getOnboardingActivity()?.onStateChanged(OnboardingRetry)
            }
        }
        setupCarousel()
    }

    private fun setupCarousel() {
        val adapter = z81().apply {
            // Each data item gets its own GameCarouselAdapter, so one card exists per item, in
            // data order.
            q(GamesCarouselData.getItems().map { GameCarouselAdapter(it) })
        }
        binding.carousel.apply {
            // Horizontal and not reversed, so the first item sits at the start edge.
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            this.adapter = adapter
        }
    }

    companion object {
        fun create(): OnboardingGamesFragment {
            return OnboardingGamesFragment()
        }
    }
}
