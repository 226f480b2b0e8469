/*
 * Two-value list style; declaration order gives UNORDERED ordinal 0 and ORDERED 1.
 */
package com.peltador.android.listen.domain.model

enum class ListFormat {
    UNORDERED, ORDERED
}
