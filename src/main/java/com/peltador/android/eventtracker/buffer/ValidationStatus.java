/*
 * Holds a validation outcome as one of three values: UNKNOWN, VALID or INVALID.
 */
package com.peltador.android.eventtracker.buffer;

public enum ValidationStatus {
    UNKNOWN,
    VALID,
    INVALID
}
