/*
 * Reader subscription levels. Only AnonymouslySubscribed has a title that differs from its name:
 * "Anonymously Subscribed".
 */
package com.peltador.android.analytics.api.values;

public enum SubscriptionLevel {

    Anonymous("Anonymous"),
    AnonymouslySubscribed("Anonymously Subscribed"),
    Registered("Registered"),
    Subscribed("Subscribed");

    private final String title;

    SubscriptionLevel(String title) {
        this.title = title;
    }

    public String title() {
        return title;
    }
}
