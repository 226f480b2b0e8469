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
