/*
 * User subscription levels from anonymous to subscribed, each with a readable title, e.g.
 * AnonymouslySubscribed reads "Anonymously Subscribed".
 */
package com.peltador.android.analytics.api.values

public enum class SubscriptionLevel(public val title: String) {
    Anonymous(title = "Anonymous"),
    AnonymouslySubscribed(title = "Anonymously Subscribed"),
    Registered(title = "Registered"),
    Subscribed(title = "Subscribed");
}
