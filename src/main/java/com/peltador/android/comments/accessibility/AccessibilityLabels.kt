/*
 * Holds fixed label strings for comment form fields and controls, kept as compile-time constants
 * so callers share one spelling.
 */
package com.peltador.android.comments.accessibility

object AccessibilityLabels {
  const val NAME_FIELD = "Name Field"
  const val LOCATION_FIELD = "Location Field"
  const val EMAIL_REQUEST_TEXT = "Email Request Text"
  const val EMAIL_NOTIFICATION_TOGGLE = "Toggle button"
  const val EDIT_DETAILS_BUTTON = "Edit Details Button"
  const val SHARE_YOUR_THOUGHTS_FIELD = "Share Your Thoughts Field"
}
