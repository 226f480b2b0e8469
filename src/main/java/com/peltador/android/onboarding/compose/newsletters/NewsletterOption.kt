package com.peltador.android.onboarding.compose.newsletters

/**
 * One newsletter offered during onboarding: the product code it is subscribed by, and its name.
 */
data class NewsletterOption(
    val productCode: String,
    val displayName: String,
)
