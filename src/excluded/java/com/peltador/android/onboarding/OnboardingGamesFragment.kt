/*
 * Shows the onboarding games page. A tap anywhere on it asks the coordinator for the step after
 * OnboardingGamesStep and navigates the hosting onboarding activity there.
 */
package com.peltador.android.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.peltador.android.welcome.ftux.findOnboardingActivity

class OnboardingGamesFragment : OnboardingBaseFragment() {

    /**
     * This must be set before the first tap, or the lateinit access in the click listener throws.
     */
    lateinit var onboardingFlowCoordinator: OnboardingFlowCoordinator


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with a null parent, so the layout's root layout parameters are not resolved
        // against any container.
        val me: View = inflater.inflate(R.layout.fragment_onboarding_games, null)

        return me
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnClickListener {
            // If no onboarding activity is found, the tap does nothing.
            val activity = findOnboardingActivity(this)
            activity?.navigate(onboardingFlowCoordinator.next(
                OnboardingGamesStep
            ))
        }
    }

    companion object Factory {
        fun create() = OnboardingGamesFragment()
    }
}
