package com.peltador.android.onboarding.compose.userpanels

/**
 * Thrown when the user-panels selection response reports an error or no success.
 */
class UserPanelsSubmissionException(message: String) : Exception(message)
