/*
 * Message-only exception thrown when a newsletter GraphQL call reports an error.
 */
package com.peltador.android.onboarding.compose.newsletters

class NewsletterOnboardingException (message: String) : Exception(message)
