package com.peltador.android.compliance.purr.directive;

/**
 * The desired value for email marketing opt-in
 */
public enum EmailMarketingOptInDirectiveValue {
    /**
     * Two states only, so any switch over this enum must handle both.
     */
    CHECKED,

    UNCHECKED,
}
