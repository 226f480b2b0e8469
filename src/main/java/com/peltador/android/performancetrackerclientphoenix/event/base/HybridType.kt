/*
 * Enumerates four hybrid kinds, including an Unknown constant.
 */
package com.peltador.android.performancetrackerclientphoenix.event.base

enum class HybridType {
    Article,
    Interactive,
    Today,
    Unknown,
}
