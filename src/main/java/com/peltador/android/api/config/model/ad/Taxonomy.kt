/*
 * Holds a nullable map from string keys to string values.
 */
package com.peltador.android.api.config.model.ad

data class Taxonomy(
        val exceptions: Map<String, String>?
)
