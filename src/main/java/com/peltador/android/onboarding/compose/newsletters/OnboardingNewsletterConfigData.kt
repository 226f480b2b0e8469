/*
 * Serializable holder for the sub-brand newsletter entries in the onboarding config.
 */
package com.peltador.android.onboarding.compose.newsletters

import kotlinx.serialization.Serializable

/**
 * If the subBrands key is missing, it decodes as an empty list.
 */
@Serializable
data class OnboardingNewsletterConfigData(
    val subBrands: List<OnboardingNewsletterConfigItem> = emptyList(),
)
