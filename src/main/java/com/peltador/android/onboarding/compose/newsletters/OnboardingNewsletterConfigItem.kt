/*
 * Describes one onboarding newsletter entry decoded from JSON.
 */
package com.peltador.android.onboarding.compose.newsletters

import kotlinx.serialization.Serializable

/**
 * Only thumbImageUrl may be missing or null; decoding fails if any other field is absent.
 */
@Serializable
data class OnboardingNewsletterConfigItem(
    val title: String,
    val caption: String,
    val thumbImageUrl: String? = null,
    val newsletterId: String,
    val frequency: String,
)
