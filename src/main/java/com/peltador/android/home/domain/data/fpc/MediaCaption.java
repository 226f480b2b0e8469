/*
 * Two-state caption availability, read from the JSON strings "available" and "unavailable".
 */
package com.peltador.android.home.domain.data.fpc;

import com.squareup.moshi.Json;

public enum MediaCaption {
    @Json(name = "available")
    Available,
    @Json(name = "unavailable")
    Unavailable
}
