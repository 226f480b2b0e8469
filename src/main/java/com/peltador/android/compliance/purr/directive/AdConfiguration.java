package com.peltador.android.compliance.purr.directive;

/**
 * Options for ad tracking configurations
 */
public enum AdConfiguration {
    /**
     * Declaration order fixes each constant's ordinal and its position in values().
     */
    FULL,

    NPA,

    ADLUCE,

    ADLUCE_SOCRATES,

    RDP,

    LTD,
}
