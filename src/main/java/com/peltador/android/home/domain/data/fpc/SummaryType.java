/*
 * Summary styles that Moshi maps to the JSON strings "bullets" and "standard".
 */
package com.peltador.android.home.domain.data.fpc;

import com.squareup.moshi.Json;

public enum SummaryType {
    @Json(name = "bullets")
    Bullets,
    @Json(name = "standard")
    Standard
}
