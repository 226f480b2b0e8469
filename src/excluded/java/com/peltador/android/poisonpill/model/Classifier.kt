package com.peltador.android.poisonpill.model

import unnamed.l6b

/**
 * Nested under a Pill's "classifier" key; neither field may be null.
 */
@l6b(generateAdapter = true)
data class Classifier(val name: ClassifierType,
                      val version: String)
