/*
 * Two-valued preference status, either HIDE or SHOW, with no behaviour of its own.
 */
package com.peltador.android.compliance.purr.client.contracts.models;

public enum PurrPreferenceStatus {
    HIDE,
    SHOW
}
