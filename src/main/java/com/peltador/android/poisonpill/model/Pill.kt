package com.peltador.android.poisonpill.model

import com.squareup.moshi.JsonClass
/**
 * Every field is non-null; PillJsonAdapter throws if any key is missing or null.
 */
@JsonClass(generateAdapter = true)
data class Pill(val classifier: Classifier,
                val dismissibleForDays: Int,
                val title: String,
                val description: String,
                val descriptionLinks: Map<String, String>)

/**
 * Whether the pill targets app versions, the kind the in-app update flow can act on.
 */
fun Pill.isAppTypePill(): Boolean =
    classifier.name == ClassifierType.MATCH_APP_VERSION || classifier.name == ClassifierType.APP_VERSION_BELOW
