package com.peltador.android.analytics.event;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import com.google.common.base.MoreObjects;

public class AnalyticsEvent implements Comparable<AnalyticsEvent>, Serializable {

    /**
     * Fixed so that serialized instances stay readable; incompatible field changes break reading
     * them back.
     */
    private static final long serialVersionUID = 1L;

    /*
   * A date formatter for viewing human readable dates from long values.
   */
    private static final ThreadLocal<SimpleDateFormat> simpleDateFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            // SimpleDateFormat is not thread-safe, so each thread gets its own instance. Locale.US
            // keeps day and month names in English whatever the device locale.
            return new SimpleDateFormat("E MMM dd HH:mm:ss z yyyy", Locale.US);
        }

    };
    private final String eventName;
    private final long timeCreated;
    private Map<String, String> mandatoryValues;
    private Map<String, String> values;

    public AnalyticsEvent(final String eventName) {
        // Stamps the current wall-clock time in milliseconds; values stays null until setValues is
        // called.
        this(eventName, System.currentTimeMillis(), null);
    }

    public AnalyticsEvent(final String name, final long timeCreated,
                          final Map<String, String> values) {
        this.eventName = name;
        this.timeCreated = timeCreated;
        this.values = values;
    }

    @Override
    public int compareTo(final AnalyticsEvent another) {
        final long anotherTimeCreated = another.timeCreated;
        // Ordering uses creation time only. Explicit comparison avoids casting a long difference
        // to int, which could overflow and flip the sign.
        return timeCreated < anotherTimeCreated ? -1
                : timeCreated == anotherTimeCreated ? 0 : 1;
    }

    /**
     * Returns the name for this AnalyticsEvent
     *
     * @return Name for this AnalyticsEvent
     */
    public String getEventName() {
        return eventName;
    }

    /**
     * Returns the map of mandatory values, creating it on first access.
     *
     * @return the mandatoryValues of this AnalyticsEvent
     */
    public Map<String, String> getMandatoryValues() {
        // mandatoryValues is created lazily, so it is still null (and prints as such in toString)
        // if this getter was never called.
        if (mandatoryValues == null)
            mandatoryValues = new HashMap<String, String>();

        return mandatoryValues;
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        final AnalyticsEvent that = (AnalyticsEvent) object;

        // Equality uses name and creation time only; values and mandatoryValues are ignored.
        if (!eventName.equals(that.eventName)) {
            return false;
        }
        if (timeCreated != that.timeCreated) {
            return false;
        }

        return true;
    }

    public long getTimeCreated() {
        return timeCreated;
    }

    /**
     * Returns the map of values of this AnalyticsEvent
     *
     * @return the values
     */
    public Map<String, String> getValues() {
        // May be null when the short constructor was used and no values were set.
        return values;
    }

    @Override
    public int hashCode() {
        int result = eventName.hashCode();
        // Folds the 64-bit time into 32 bits by XORing its high and low halves, using the same
        // fields as equals.
        result = 31 * result + (int) (timeCreated ^ (timeCreated >>> 32));

        return result;
    }

    /**
     * Method used to set the values Map for this AnalyticsEvent
     *
     * @param values the values to set
     */
    public void setValues(final Map<String, String> values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("eventName", eventName)
                .add("values", values).add("mandatoryValues", mandatoryValues).add(
                        "timeCreated", simpleDateFormat.get().format(new Date(timeCreated)))
                .toString();
    }
}
