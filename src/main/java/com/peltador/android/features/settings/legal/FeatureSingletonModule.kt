/*
 * Supplies a lenient kotlinx.serialization Json configuration; each call builds a new instance.
 */
package com.peltador.android.features.settings.legal

import kotlinx.serialization.json.Json

object FeatureSingletonModule {

    fun provideJson(): Json {
        return Json {
            // Unknown input fields are skipped instead of failing decoding.
            ignoreUnknownKeys = true
            encodeDefaults = true
        }
    }
}
