package com.peltador.android.onboarding.compose.freemonth

import com.peltador.android.onboarding.compose.OnboardingRepository

/**
 * A binding of the app graph; no code uses a member of it beyond its constructor.
 */
class FreeMonthOfferHandler(private val onboardingRepository: OnboardingRepository)
