/*
 * Names two app stack states, which Moshi writes as lowercase background and foreground.
 */
package com.peltador.android.eventtracker.state

import com.squareup.moshi.Json

enum class StackPosition {
    @Json(name = "background") 
    BACKGROUND,

    @Json(name = "foreground") 
    FOREGROUND
}
