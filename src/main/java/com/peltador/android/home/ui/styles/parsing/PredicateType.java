/*
 * Lists the six predicate kinds, each mapped by Moshi to the lowercase JSON string in its @Json
 * annotation.
 */
package com.peltador.android.home.ui.styles.parsing;

import com.squareup.moshi.Json;

public enum PredicateType {
    @Json(name = "true")
    TRUE,
    @Json(name = "false")
    FALSE,
    @Json(name = "comparison")
    COMPARISON,
    @Json(name = "not")
    NOT,
    @Json(name = "and")
    AND,
    @Json(name = "or")
    OR
}
