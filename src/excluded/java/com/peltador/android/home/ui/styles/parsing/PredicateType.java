package com.peltador.android.home.ui.styles.parsing;

import unnamed.JsonName;

/**
 * Wire names are the lowercase JsonName values, not the constant names.
 */
public enum PredicateType {
    @JsonName(name = "true")
    TRUE,
    @JsonName(name = "false")
    FALSE,
    @JsonName(name = "comparison")
    COMPARISON,
    @JsonName(name = "not")
    NOT,
    @JsonName(name = "and")
    AND,
    @JsonName(name = "or")
    OR
}
