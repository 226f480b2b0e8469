/*
 * Declares two internal switches, one for indicators, one for logging.
 */
package com.peltador.android.image.loader.internals

internal enum class ConfigurationConstants { INDICATORS_ENABLED, LOGGING_ENABLED }
