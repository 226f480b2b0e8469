/*
 * Contract for a named, described experiment whose enabled flag can be read and set, plus a
 * display type.
 */
package com.peltador.android.labs.data;

public interface Experiment {
    enum ViewType {
        SINGLE_SWITCH,
        RADIO_TOGGLE
    }

    boolean isEnabled();
    void setEnabled(boolean isEnabled);

    String getName();
    String getDescription();

    ViewType getViewType();
}
