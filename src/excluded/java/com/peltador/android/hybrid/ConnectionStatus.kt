/*
 * Maps connection kinds to integer levels; NO_CONNECTION and POOR_WIFI both give 0.
 */
package com.peltador.android.hybrid

enum class ConnectionStatus(private val statusValue: Int) {
    NO_CONNECTION(0),
    POOR_WIFI(0),
    LEGACY_CELL(1),
    MODERN_CELL(2),
    GOOD_WIFI(3);

    fun status() = statusValue
}
