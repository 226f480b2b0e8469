package com.peltador.android.poisonpill.model

import unnamed.l6b

/**
 * Every field is non-null; PillJsonAdapter throws if any key is missing or null.
 */
@l6b(generateAdapter = true)
data class Pill(val classifier: Classifier,
                val dismissibleForDays: Int,
                val title: String,
                val description: String,
                val descriptionLinks: Map<String, String>)
