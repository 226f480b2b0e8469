/*
 * Kinds of version rule a pill can carry; higher priority values are tried first when pills are
 * chosen.
 */
package com.peltador.android.poisonpill.model

import com.squareup.moshi.Json

enum class ClassifierType(val priority: Int) {
    @Json(name = "matchAppVersion") MATCH_APP_VERSION(2),
    @Json(name = "appVersionBelow") APP_VERSION_BELOW(1)
}
