/*
 * Defines log message priorities, each paired with a fixed prefix string; for example, DEBUG
 * yields "D/".
 */
package com.peltador.android.remotelogger.models;

public enum Priority {
    VERBOSE("V/"),
    DEBUG("D/"),
    INFO("I/"),
    WARN("W/"),
    ERROR("E/"),
    WTF("?/"),
    REPORT("REPORT/");

    /**
     * Assigned once per constant by the constructor and never changed.
     */
    private final String displayString;

    Priority(String displayString) {
        this.displayString = displayString;
    }

    public final String getDisplayString() {
        return this.displayString;
    }
}
