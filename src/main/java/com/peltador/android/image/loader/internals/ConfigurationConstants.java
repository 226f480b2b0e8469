/*
 * Two enum constants that carry no fields, values or methods of their own.
 */
package com.peltador.android.image.loader.internals;

public enum ConfigurationConstants {
    INDICATORS_ENABLED,
    LOGGING_ENABLED
}
