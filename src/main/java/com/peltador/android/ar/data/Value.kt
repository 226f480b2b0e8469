/*
 * Two constants, config and granted, visible only inside this module.
 */
package com.peltador.android.ar.data

internal enum class Value {
    config,
    granted
}
