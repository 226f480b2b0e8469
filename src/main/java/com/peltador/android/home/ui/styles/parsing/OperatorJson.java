/*
 * Comparison operators plus an unknown entry. Each is bound by @Json to the camel-case string that
 * Moshi's enum adapter reads and writes in place of the constant name.
 */
package com.peltador.android.home.ui.styles.parsing;

import com.squareup.moshi.Json;

public enum OperatorJson {
    @Json(name = "isEqualTo")
    IS_EQUAL_TO,
    @Json(name = "isNotEqualTo")
    IS_NOT_EQUAL_TO,
    @Json(name = "isLessThan")
    IS_LESS_THAN,
    @Json(name = "isGreaterThan")
    IS_GREATER_THAN,
    @Json(name = "isLessThanOrEqualTo")
    IS_LESS_THAN_OR_EQUAL_TO,
    @Json(name = "isGreaterThanOrEqualTo")
    IS_GREATER_THAN_OR_EQUAL_TO,
    @Json(name = "unknown")
    UNKNOWN
}
