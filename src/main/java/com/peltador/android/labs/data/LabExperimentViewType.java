/*
 * Layout kinds an experiment row can take: single switch or radio toggle.
 */
package com.peltador.android.labs.data;

public enum LabExperimentViewType {
    SINGLE_SWITCH, RADIO_TOGGLE
}
