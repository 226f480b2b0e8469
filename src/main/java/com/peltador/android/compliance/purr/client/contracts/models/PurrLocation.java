/*
 * Fixed set of location choices, each pairing a display label with a region code and a country
 * code read through getters.
 */
package com.peltador.android.compliance.purr.client.contracts.models;

public enum PurrLocation {
    NO_OVERRIDE("Not Overriden", null, null),
    CALIFORNIA("California", "CA", "US"),
    EUROPE("Europe", "IDF", "FR"),
    NEW_YORK("New York", "NY", "US"),
    ;

    private final String label;
    private final String country;
    private final String region;
    /**
     * Arguments come as label, region, country, so each constant lists its region before its
     * country.
     */
    PurrLocation(String label, String region, String country) {
        this.label = label;
        this.region = region;
        this.country = country;
    }

    /**
     * Returns null for NO_OVERRIDE, whose region is also null.
     */
    public final String getCountry() {
        return country;
    }

    public final String getLabel() {
        return label;
    }

    public final String getRegion() {
        return region;
    }
}
