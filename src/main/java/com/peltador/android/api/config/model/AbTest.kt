/*
 * Pairs a test name with a variant string as one immutable value.
 */
package com.peltador.android.api.config.model

data class AbTest(
    val name: String,
    val variant: String
)
