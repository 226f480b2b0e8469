package com.peltador.android.home.ui.styles.parsing;

import unnamed.JsonName;

/**
 * Each constant is read and written under its annotated camelCase name, not its Java name.
 */
public enum OperatorJson {
    @JsonName(name = "isEqualTo")
    IS_EQUAL_TO,
    @JsonName(name = "isNotEqualTo")
    IS_NOT_EQUAL_TO,
    @JsonName(name = "isLessThan")
    IS_LESS_THAN,
    @JsonName(name = "isGreaterThan")
    IS_GREATER_THAN,
    @JsonName(name = "isLessThanOrEqualTo")
    IS_LESS_THAN_OR_EQUAL_TO,
    @JsonName(name = "isGreaterThanOrEqualTo")
    IS_GREATER_THAN_OR_EQUAL_TO,
    @JsonName(name = "unknown")
    UNKNOWN
}
