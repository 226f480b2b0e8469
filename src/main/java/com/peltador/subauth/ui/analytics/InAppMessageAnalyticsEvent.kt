/*
 * Defines the two in-app message analytics events: a dismissal and an impression.
 */
package com.peltador.subauth.ui.analytics

sealed class InAppMessageAnalyticsEvent {
  object DismissEvent : InAppMessageAnalyticsEvent()
  object ImpressionEvent : InAppMessageAnalyticsEvent()
}
