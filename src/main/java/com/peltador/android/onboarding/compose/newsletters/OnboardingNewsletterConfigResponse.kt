/*
 * Top-level JSON envelope that wraps the newsletter config data.
 */
package com.peltador.android.onboarding.compose.newsletters

import kotlinx.serialization.Serializable

/**
 * data has no default, so decoding fails without it.
 */
@Serializable
data class OnboardingNewsletterConfigResponse(
    val data: OnboardingNewsletterConfigData,
)
