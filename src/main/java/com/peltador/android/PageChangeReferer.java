/*
 * Enum whose single constant carries a fixed display label, held in a public final field.
 */
package com.peltador.android;

public enum PageChangeReferer {
    bottomNavTab("Tabs");

    public final String analyticsString;

    PageChangeReferer(String analyticsString) {
        this.analyticsString = analyticsString;
    }

}
