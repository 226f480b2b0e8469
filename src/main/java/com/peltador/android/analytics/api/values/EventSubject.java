package com.peltador.android.analytics.api.values;

/**
 * AB Allocation event subject e.g. Allocation, Expose
 */
public enum EventSubject {

    ALLOCATION("Allocation"), EXPOSE("Expose");

    private final String title;

    EventSubject(String title) {
        this.title = title;
    }

    /**
     * The title is what AbAllocationEvent sends as eventSubject to the event tracker.
     */
    public String title() {
        return title;
    }
}
